/*
 * Branding media for the user portal, holding text and display settings set through the public
 * constructor plus image locations kept as links. Each image kind has a relation name; its setter
 * stores a link under that name with addLink, and its getter reads it back with getUri. Among the
 * plain fields only hasCustomBranding has a setter. The private no-argument constructor serves
 * serializers.
 */
package com.vmware.horizon.restapi.manager.media.branding;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

public class UserPortal extends AbstractMediaType {

    /**
     * Relation names under which image URIs are stored as links; a setter and its getter find each
     * other's value only by using the same constant.
     */
    private static final String REL_LOGO = "hw-branding-logo";
    private static final String REL_LOGO_DOWNLOAD = "hw-branding-logo-download";
    private static final String REL_FAV_ICON = "hw-branding-favicon";
    private static final String REL_FAV_ICON_DOWNLOAD = "hw-branding-favicon-download";
    private static final String REL_BACKGROUND_IMAGE = "hw-branding-background-image";
    private static final String REL_BACKGROUND_IMAGE_DOWNLOAD =
            "hw-branding-background-image-download";

    /**
     * Relation names for the mfa icon and logo images and their download forms.
     */
    private static final String REL_MFA_ICON = "hw-branding-mfaicon";
    private static final String REL_MFA_LOGO = "hw-branding-mfalogo";
    private static final String REL_MFA_ICON_DOWNLOAD = "hw-branding-mfaicon-download";
    private static final String REL_MFA_LOGO_DOWNLOAD = "hw-branding-mfalogo-download";

    private String companyName;
    private String productName;
    private String backgroundColor;
    private String fontColor;
    private boolean hasCustomBranding;
    private boolean useBackgroundImage;
    private boolean showFirstTimeUserTour;
    private boolean showHighlightOverlay;
    private boolean showPattern;
    private String textEffectName;

    /**
     * Left empty; serializers use it, and the public constructor chains to it before assigning
     * every field.
     */
    @SuppressWarnings("unused")
    private UserPortal() {
        // For serializers
    }

    /**
     * Constructor for {@link UserPortal} resource.
     *
     * @param companyName           Name of company
     * @param productName           Name of product
     * @param backgroundColor       Background color
     * @param fontColor             Font color
     * @param hasCustomBranding     True if custom branding is set
     * @param useBackgroundImage    True if using image as background
     * @param showFirstTimeUserTour True if displaying first time tour
     * @param showHighlightOverlay  True if displaying highlights on icons
     * @param showPattern           True if displaying color as pattern overlay
     * @param textEffectName        Text effect to apply to company and product names
     */
    public UserPortal(final String companyName, final String productName,
            final String backgroundColor,
            final String fontColor, final boolean hasCustomBranding, final boolean useBackgroundImage,
            final boolean showFirstTimeUserTour, final boolean showHighlightOverlay, final boolean showPattern,
            final String textEffectName) {
        this();
        this.companyName = companyName;
        this.productName = productName;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
        this.hasCustomBranding = hasCustomBranding;
        this.useBackgroundImage = useBackgroundImage;
        this.showFirstTimeUserTour = showFirstTimeUserTour;
        this.showHighlightOverlay = showHighlightOverlay;
        this.showPattern = showPattern;
        this.textEffectName = textEffectName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProductName() {
        return productName;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    @JsonIgnore
    public URI getLogo() {
        return getUri(REL_LOGO);
    }

    /**
     * Stores the URI as a link under REL_LOGO, the relation getLogo reads back.
     */
    public void setLogo(final URI href) {
        addLink(REL_LOGO, new Link(href));
    }

    @JsonIgnore
    public URI getLogoDownload() {
        return getUri(REL_LOGO_DOWNLOAD);
    }

    public void setLogoDownload(final URI href) {
        addLink(REL_LOGO_DOWNLOAD, new Link(href));
    }

    @JsonIgnore
    public URI getFavIcon() {
        return getUri(REL_FAV_ICON);
    }

    public void setFavIcon(final URI href) {
        addLink(REL_FAV_ICON, new Link(href));
    }

    @JsonIgnore
    public URI getFavIconDownload() {
        return getUri(REL_FAV_ICON_DOWNLOAD);
    }

    public void setFavIconDownload(final URI href) {
        addLink(REL_FAV_ICON_DOWNLOAD, new Link(href));
    }

    @JsonIgnore
    public URI getBackgroundImage() {
        return getUri(REL_BACKGROUND_IMAGE);
    }

    public void setBackgroundImage(final URI href) {
        addLink(REL_BACKGROUND_IMAGE, new Link(href));
    }

    @JsonIgnore
    public URI getBackgroundImageDownload() {
        return getUri(REL_BACKGROUND_IMAGE_DOWNLOAD);
    }

    public void setBackgroundImageDownload(final URI href) {
        addLink(REL_BACKGROUND_IMAGE_DOWNLOAD, new Link(href));
    }

    /**
     * The get prefix makes Jackson's bean naming read the property as hasCustomBranding, matching
     * the field name.
     */
    public boolean getHasCustomBranding() {
        return this.hasCustomBranding;
    }

    /**
     * The only setter for a plain field; the other settings stay as the constructor left them.
     */
    public void setHasCustomBranding(final boolean hasCustomBranding) {
        this.hasCustomBranding = hasCustomBranding;
    }

    /**
     * The is prefix makes Jackson's property name useBackgroundImage; the other is-getters follow
     * the same rule.
     */
    public boolean isUseBackgroundImage() {
        return this.useBackgroundImage;
    }

    public boolean isShowPattern() {
        return this.showPattern;
    }

    public boolean isShowFirstTimeUserTour() {
        return showFirstTimeUserTour;
    }

    public boolean isShowHighlightOverlay() {
        return this.showHighlightOverlay;
    }

    public String getTextEffectName() {
        return this.textEffectName;
    }

    public void setMfaIcon(final URI href) {
        addLink(REL_MFA_ICON, new Link(href));
    }

    public void setMfaLogo(final URI href) {
        addLink(REL_MFA_LOGO, new Link(href));
    }

    public void setMfaIconDownload(final URI href) {
        addLink(REL_MFA_ICON_DOWNLOAD, new Link(href));
    }

    public URI getMfaIconDownload() {
        return getUri(REL_MFA_ICON_DOWNLOAD);
    }

    public void setMfaLogoDownload(final URI href) {
        addLink(REL_MFA_LOGO_DOWNLOAD, new Link(href));
    }

    public URI getMfaLogoDownload() {
        return getUri(REL_MFA_LOGO_DOWNLOAD);
    }
}
