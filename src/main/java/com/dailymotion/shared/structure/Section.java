/*
 * Describes one section of a screen: its name, titles, the objects to show, a Template, display
 * flags and its position. Instances come only from the nested Builder. The Builder requires a name
 * and, when no template was given, asks TemplateRegistry for a default chosen from the object
 * list. Loading placeholders are built the same way. setIndices numbers sections by list position,
 * and hasDarkBackground decides from the name unless the forcing flag is set.
 */
package com.dailymotion.shared.structure;

import androidx.annotation.IntDef;

import com.annimon.stream.Stream;
import com.dailymotion.apollo.GetSpaceQuery;
import com.dailymotion.shared.Assertions;
import com.dailymotion.shared.model.LoadingObject;
import com.dailymotion.shared.structure.screen.Screen;
import com.dailymotion.shared.structure.template.Template;
import com.dailymotion.shared.structure.template.TemplateRegistry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Section {

    /**
     * The source-retained IntDef lets lint reject any int other than the three constants where the
     * annotation is applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ADDITIONAL_INFO_NONE, ADDITIONAL_INFO_UPDATED_AT, ADDITIONAL_INFO_VIEW_COUNT})
    public @interface AdditionalInfoType {}

    public static final int ADDITIONAL_INFO_NONE = -1;
    public static final int ADDITIONAL_INFO_UPDATED_AT = 0;
    public static final int ADDITIONAL_INFO_VIEW_COUNT = 1;

    public Screen screen;
    public String name;
    public String title;
    /**
     * Raw list holding any mix of content objects; placeholder sections fill it with
     * LoadingObject.
     */
    public List objectList;
    public GetSpaceQuery.RelatedComponent relatedComponent;
    public boolean displayFooter;
    public Template template;
    public int index;
    public boolean forceNoDarkBackground;
    public boolean displayFollow;
    public boolean loading;
    public int additionalInfoType = ADDITIONAL_INFO_NONE;
    public List<String> sortTypeList;
    public String sortType;
    public String surtitle;
    public boolean isInEditMode;
    public boolean visible = true;
    /**
     * Each instance gets a random UUID, so two sections with the same name still have different
     * ids.
     */
    public String id = UUID.randomUUID().toString();

    public static Section newLoadingSection(String name, int size) {
        // A single placeholder instance is repeated. Stream.range is half-open, so size 3 gives
        // three references to the same object and size 0 gives an empty list.
        LoadingObject loadingObject = new LoadingObject();

        return Section.builder()
                .withName(name)
                .withTitle("a sample title")
                .withObjectList(Stream.range(0, size).map(integer -> loadingObject).toList())
                .withLoading(true)
                .build();
    }

    public static List<Section> toSectionList(Section section) {
        List<Section> sectionList = new ArrayList<>();
        sectionList.add(section);
        return sectionList;
    }

    /**
     * index starts at -1, meaning no position until withIndex or setIndices sets one.
     */
    private Section() {
        index = -1;
        objectList = new ArrayList();
        forceNoDarkBackground = false;
        additionalInfoType = ADDITIONAL_INFO_NONE;
        visible = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void setIndices(List<Section> sectionList) {
        // Overwrites any index set through withIndex; the first section gets 0.
        for (int i = 0; i < sectionList.size(); i++) {
            Section section = sectionList.get(i);
            section.index = i;
        }
    }

    public static class Builder {
        /**
         * Every setter changes this one instance, and build() returns that same object. Calling
         * setters after build() therefore changes the section already returned.
         */
        Section section;

        public Builder() {
            section = new Section();
        }

        public Section build() {
            // A name is required before build, which also keeps the string switch in
            // hasDarkBackground off null.
            Assertions.checkState(section.name != null);

            if(section.template == null) {
                // The default template is chosen from objectList as it stands at build time, not
                // from the order the setters were called in.
                section.template = TemplateRegistry.Companion.get().getDefaultTemplate(section.objectList);
            }
            return section;
        }

        public Builder withName(String name) {
            section.name = name;
            return this;
        }

        public Builder withTitle(String title) {
            section.title = title;
            return this;
        }

        /**
         * Writes the same title field as withTitle, so whichever of the two is called last wins.
         */
        public Builder withDescription(String description) {
            section.title = description;
            return this;
        }

        public Builder withIndex(int index) {
            section.index = index;
            return this;
        }

        public Builder withObjectList(List<? extends Object> objectList) {
            // Stores the caller's list reference itself; later changes to that list show in the
            // section.
            section.objectList = objectList;
            return this;
        }

        public Builder withScreen(Screen screen) {
            section.screen = screen;
            return this;
        }

        public Builder withRelatedComponent(GetSpaceQuery.RelatedComponent relatedComponent) {
            section.relatedComponent = relatedComponent;
            return this;
        }

        public Builder withDisplayFollow(boolean displayFollow) {
            section.displayFollow = displayFollow;
            return this;
        }

        public Builder withFooter(boolean displayFooter) {
            section.displayFooter = displayFooter;
            return this;
        }

        public Builder withTemplate(Template template) {
            section.template = template;
            return this;
        }

        public Builder withAdditionalInfo(@AdditionalInfoType int type) {
            section.additionalInfoType = type;
            return this;
        }

        public Builder withLoading(boolean loading) {
            section.loading = loading;
            return this;
        }

        public Builder forceNoDarkBackground(boolean forceNoDarkBackground) {
            section.forceNoDarkBackground = forceNoDarkBackground;
            return this;
        }

    }

    public static boolean hasDarkBackground(Section section) {
        // The forcing flag overrides the name check. A name set to null after build would make the
        // string switch throw NullPointerException.
        if(section.forceNoDarkBackground) { return false; }
        switch (section.name) {
            case "popular_channels":
            case "watch_later":
            case "featured_artists":
                return true;
            default:
                return false;
        }
    }
}
