package com.vmware.horizon.api.v2.catalog;

import java.awt.Dimension;

/**
 * Mobile icon types, based on image sizes.
 * Used to map the size of an icon to a meaningful type.
 *
 */
@SuppressWarnings({"checkstyle:javadoctype", "checkstyle:javadocvariable"})
public enum MobileIconType {
    // Each Dimension takes width and height. All sizes are square, so the argument order does not
    // affect matching.
    HIGH_RESOLUTION_TABLET(new Dimension(144, 144)),
    HIGH_RESOLUTION_PHONE(new Dimension(114, 114)),
    STANDARD_RESOLUTION_TABLET(new Dimension(72, 72)),
    STANDARD_RESOLUTION_PHONE(new Dimension(57, 57)),
    CUSTOM_RESOLUTION; //iconType to be used for any resolutions that aren't standard.

    // Highest to lowest by size: 144, 114, 72, 57. CUSTOM_RESOLUTION is excluded.
    public static MobileIconType[] qualityOrder = { HIGH_RESOLUTION_TABLET,
                                                    HIGH_RESOLUTION_PHONE,
                                                    STANDARD_RESOLUTION_TABLET,
                                                    STANDARD_RESOLUTION_PHONE };

    private final Dimension[] matchingDimensions;

    // A type may list several sizes. CUSTOM_RESOLUTION lists none, so its array is empty.
    MobileIconType(Dimension... matchingDimensions) {
        this.matchingDimensions = matchingDimensions;
    }

    // Exact match only. matches(72, 72) is true for STANDARD_RESOLUTION_TABLET, while 72x57
    // matches no type, and CUSTOM_RESOLUTION never matches.
    public boolean matches(int height, int width) {
        for (Dimension matchingDimension : matchingDimensions) {
            if (matchingDimension.getHeight() == height && matchingDimension.getWidth() == width) {
                return true;
            }
        }
        return false;
    }
}
