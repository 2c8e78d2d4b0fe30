// Stand-in for a disk LRU cache's journal upkeep (Glide's DiskLruCache keeps its journal writer,
// trimToSize, rebuild check and op count private): the files of one directory, oldest removed
// first while the total is over maxSize, each removal one journal op; rebuild() rewrites the
// journal with the files that are left.
package cache;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;

public final class DiskCache {
    private static final String JOURNAL = "journal";
    private static final int REBUILD_OPS = 2000;

    public final File directory;
    public final long maxSize;
    public Writer writer;
    public int opCount;

    public DiskCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        directory.mkdirs();
        this.writer = new BufferedWriter(new FileWriter(new File(directory, JOURNAL), true));
    }

    public void trimToSize() throws IOException {
        File[] files = entries();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        for (File file : files) {
            if (size <= maxSize) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                size -= length;
                writer.write("REMOVE " + file.getName() + "\n");
                opCount++;
            }
        }
        writer.flush();
    }

    public boolean needsRebuild() {
        return opCount >= REBUILD_OPS;
    }

    public void rebuild() throws IOException {
        writer.close();
        File journal = new File(directory, JOURNAL);
        try (Writer fresh = new BufferedWriter(new FileWriter(journal, false))) {
            for (File file : entries()) {
                fresh.write("CLEAN " + file.getName() + "\n");
            }
        }
        writer = new BufferedWriter(new FileWriter(journal, true));
    }

    private File[] entries() {
        File[] files = directory.listFiles(file -> file.isFile() && !file.getName().equals(JOURNAL));
        return files == null ? new File[0] : files;
    }
}
