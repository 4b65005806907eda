/*
 * Base for items held in a Section, with the owning section and the item's position in it; the
 * tracking names and xid are null unless a subclass overrides them.
 */
package com.dailymotion.shared.structure;

public class BaseComponent {

    public Section section;
    public int indexInSection;

    public BaseComponent(Section section, int indexInSection) {
        this.section = section;
        this.indexInSection = indexInSection;
    }

    public String getTrackingComponentTypeName() {
        return null;
    }

    public String getTrackingStyleName() {
        return null;
    }

    public String getXid() {
        return null;
    }
}
