package hosts;

import java.util.Set;

/**
 * Hosts of the shop's own web pages. ActionObj rewrites http(s) links on these hosts to
 * https://shop.example so the app opens them itself.
 */
public final class AllowedHosts {
    public static final Set<String> HOSTS = Set.of("shop.example", "store.example", "staging.shop.example");

    private AllowedHosts() {
    }
}
