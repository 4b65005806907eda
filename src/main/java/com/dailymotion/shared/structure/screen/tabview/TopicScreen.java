package com.dailymotion.shared.structure.screen.tabview;

/**
 * A topic screen describes a category of videos.
 */
public class TopicScreen extends TabScreen {

    public String xid;

    /**
     * The xid given here is exactly what getXid returns.
     */
    public TopicScreen(String xid) {
        this.xid = xid;
    }

    @Override
    public String getXid() {
        return xid;
    }
}
