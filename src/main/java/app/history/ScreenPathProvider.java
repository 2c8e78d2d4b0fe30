package app.history;

// 回傳 Screen Path
public final class ScreenPathProvider implements wd.a_2 {
    public final int kind;
    public final String path;

    public ScreenPathProvider(int i, String str) {
        this.kind = i;
        this.path = str;
    }

    /**
     * Every kind returns the same stored path; the kind only names the screen that uses it.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                xd.j_2.f("$path", this.path);
                return this.path;
            case 1:
                xd.j_2.f("$path", this.path);
                return this.path;
            case 2:
                xd.j_2.f("$path", this.path);
                return this.path;
            default:
                xd.j_2.f("$path", this.path);
                return this.path;
        }
    }
}
