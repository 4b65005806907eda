/*
 * Describes named layout templates. The base Template holds only the name, and its nested
 * subclasses add a single style, vertical or horizontal scroll settings, or a Custom grid.
 * Custom's constructor groups integer component styles into lines, using Component.getSize for
 * each style's width. It computes those lines once, when the object is built. CustomInfinite only
 * forwards its arguments to Custom.
 */
package com.dailymotion.shared.structure.template;

import com.dailymotion.shared.structure.Component;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"squid:ClassVariableVisibilityCheck", "WeakerAccess"})
public class Template {

    public String name;

    public Template(String name) {
        this.name = name;
    }

    public static class SingleComponent extends Template {

        public int style;

        public SingleComponent(String name, int style) {
            super(name);
            this.style = style;
        }
    }

    public static class CustomInfinite extends Custom {

        /**
         * gridLength is passed on as gridWidth, so the lines are grouped exactly as in Custom.
         */
        public CustomInfinite(int gridLength, String name, int... components) {
            super(gridLength, name, components);
        }
    }

    public static class Custom extends Template {

        public int componentCount;
        public int gridWidth;
        public List<List<Integer>> lines = new ArrayList<>();

        public Custom(int gridWidth, String name, int... components) {
            super(name);

            this.gridWidth = gridWidth;
            componentCount = components.length;
            List<Integer> currentLine = new ArrayList<>();
            int surfaceSum = 0;
            // A value of -1 means the current line has no previous component yet, so the first
            // component of a line never counts as a style change.
            int previousStyle = -1;
            boolean lineFilled = false;

            // Groups the components into lines, closing a line when it fills the grid width
            // with a single style or when the style changes a second time
            for (int i = 0; i < components.length; i++) {
                int componentStyle = components[i];
                if (previousStyle != -1) {
                    if (componentStyle != previousStyle) {
                        // The first style change inside a line only sets lineFilled; a second
                        // change closes the line at this component and resets the state. If every
                        // size is 1 and gridWidth is 4, the styles A, B, B, C give the line [A, B,
                        // B] when C is reached.
                        if (lineFilled) {
                            lines.add(currentLine);
                            currentLine = new ArrayList<>();
                            surfaceSum = 0;
                            previousStyle = -1;
                            lineFilled = false;
                            continue;
                        } else {
                            lineFilled = true;
                        }
                    }
                }
                currentLine.add(componentStyle);
                surfaceSum += Component.getSize(componentStyle);
                // A line closes here only on an exact width match, and only while no style change
                // has happened in it. If getSize(A) returns 2 and gridWidth is 4, the styles A, A
                // close [A, A]. Once lineFilled is set, reaching the width no longer closes the
                // line.
                if (surfaceSum == gridWidth && !lineFilled) {
                    lines.add(currentLine);
                    currentLine = new ArrayList<>();
                    surfaceSum = 0;
                    previousStyle = -1;
                    lineFilled = false;
                } else {
                    previousStyle = componentStyle;
                }
            }
            // Keeps a trailing partial line. An empty components array leaves lines empty and
            // componentCount at 0.
            if (currentLine.size() > 0) {
                lines.add(currentLine);
            }

        }
    }

    public static class VerticalScroll extends Template {

        public int style;
        public int padding;
        public int columnCount;

        public VerticalScroll(String name, int style, int columnCount, int padding) {
            super(name);
            this.style = style;
            this.columnCount = columnCount;
            this.padding = padding;
        }
    }

    public static class HorizontalScroll extends Template {

        /**
         * A named negative value for columnCount, which keeps it apart from real column counts.
         */
        public static final float AUTO_COLUMN = -1.f;

        public int style;
        public int lineCount;
        public float columnCount;

        public HorizontalScroll(String name, int style, int lineCount, float columnCount) {
            super(name);
            this.style = style;
            this.lineCount = lineCount;
            this.columnCount = columnCount;
        }
    }

}
