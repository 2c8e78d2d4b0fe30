/*
 * Iterates the lines of a BufferedReader held in a ReaderHolder; hasNext reads one line ahead and
 * next hands that line out. nextLine holds the line read ahead, and endReached stops further reads
 * once the reader returns null.
 */
package io.files;

import kotlin.jvm.internal.markers.KMappedMarker;
import app.kotlin.Intrinsics;
import sequences.ReaderHolder;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KMappedMarker {
    public String nextLine;
    public boolean endReached;
    public final ReaderHolder reader;

    public LineIterator(ReaderHolder reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            // Reads only when nothing is buffered and the end has not been seen, so repeated
            // hasNext calls do not skip lines.
            if (this.nextLine == null && !this.endReached && (nextLine = ((BufferedReader)this.reader.value).readLine()) == null) {
                this.endReached = true;
            }
            return this.nextLine != null;
        } catch (Throwable e2) {
            // An IOException from readLine propagates unchanged even though hasNext declares no
            // checked exceptions.
            throw rethrow(e2);
        }
    }

    @Override
    public final Object next() {
        if (!(this.hasNext())) {
            throw new NoSuchElementException();
        }
        String nextLine = this.nextLine;
        // Clearing the buffer makes the next hasNext call read a fresh line.
        this.nextLine = null;
        Intrinsics.checkNotNull(nextLine);
        return nextLine;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
