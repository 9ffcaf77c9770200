package com.didi.map.sdk.assistant;

public interface AssistantView {

    /**
     * 是否可用
     * @param enable  true 可用; false 不可用
     */
    void setEnabled(boolean enable);

    /**
     * 是否可用
     * @param enable 可用
     */
    void setEnabledWithConfig(boolean enable , AssistantConfig config );

    /**
     * 设置透明度
     * @param alpha 透明度大小
     */
    void setAlpha(float alpha);

    /**
     * 设置显示隐藏状态
     * @param visibility 状态
     */
    void setVisible(boolean visibility);

    /**
     * Reports the state given through setVisible, which is separate from the enabled flag and the
     * alpha.
     */
    boolean isVisible();
    /**
     * 恢复初始状态
     */
    void show();

    void hide();

    void showText(String text);

    void showTextWithTitle(String title, String text);

    /**
     * The int has no range fixed here, so each implementation decides how to treat out-of-scale
     * values.
     */
    public void setProgress(int progress);
}
