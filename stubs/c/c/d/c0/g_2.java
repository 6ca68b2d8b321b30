// Stand-in for Remote Config's set-settings callable, under its recovered generated name.
package c.c.d.c0;

import java.util.concurrent.Callable;

public class g_2 implements Callable<Void> {
    private final h_2 config;
    private final m settings;

    public g_2(h_2 config, m settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
