/*
 * Screen with a public channelId and sortType, both set after construction; getXid returns
 * channelId.
 */
package com.dailymotion.shared.structure.screen.tabview;

import com.dailymotion.shared.structure.screen.Screen;

public class ChannelDetailsScreen extends Screen {

    public String channelId;
    public String sortType;

    @Override
    public String getXid() {
        return channelId;
    }
}
