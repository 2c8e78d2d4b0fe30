// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here): the visitor's
// name and email, built with builder().
package zendesk.chat;

public final class VisitorInfo {

    private final String name;
    private final String email;

    private VisitorInfo(Builder builder) {
        this.name = builder.name;
        this.email = builder.email;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private String email;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
