/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve; written
 * for this app from its caller, not the library's code.
 */
package me.jessyan.autosize;

/**
 * The settings AutoSize adapts by. The setters return the config, so they chain.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile boolean baseOnWidth = true;
    private volatile onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * true: the design width fills the screen width; false: the design height fills the height.
     */
    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
