package com.vmware.horizon.restapi.manager.media.branding;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class for representing the login page branding information.
 *
 *
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class LoginPage extends AbstractMediaType {
    /**
     * Rel for logo image links, associated with links like the relative resource path to download the primary custom brand logo image.
     */
    private static final String REL_LOGIN_LOGO = "hw-branding-login-logo";

    /**
     * Rel for download links associated with application/octet-stream media, associated with links like the relative resource path that return
     * the binary content of primary custom brand logo image.
     */
    private static final String REL_LOGIN_LOGO_DOWNLOAD = "hw-branding-login-logo-download";

    /**
     * Rel for background image links, associated with links like the relative resource path to download the background image.
     */
    private static final String REL_BACKGROUND_IMAGE = "hw-branding-background-image";

    /**
     * Rel for download links associated with application/octet-stream media, associated with links like the relative resource path that download
     * the binary content of the background image.
     */
    private static final String REL_BACKGROUND_IMAGE_DOWNLOAD = "hw-branding-background-image-download";


    /**
     * Colours are free strings. No format check happens here.
     */
    private String backgroundColor;
    private String mastHeadColor;
    private String titleColor;
    private String btnBackgroundColor;
    private String btnForegroundColor;
    /**
     * Only hasCustomLoginLogo and useNewLoginLayout have setters. The other flags and colours are
     * fixed once constructed.
     */
    private boolean showHighlightOverlay;
    private boolean showBackgroundPattern;
    private boolean showMastHeadPattern;
    private boolean hasCustomLoginLogo;
    private boolean useNewLoginLayout;

    /**
     * Private no-argument constructor for JAXB and Jackson, which build instances by reflection.
     */
    private LoginPage() {
        super();
    }

    /**
     * Arguments are positional, five Strings then five booleans. Swapping two neighbours of the
     * same type still compiles and silently mixes up the fields.
     */
    public LoginPage(String backgroundColor, String mastHeadColor, String titleColor, String btnBackgroundColor, String btnForegroundColor,
            boolean showHighlightOverlay, boolean showBackgroundPattern, boolean showMastHeadPattern, boolean hasCustomLoginLogo, boolean useNewLoginLayout) {
        this();
        this.backgroundColor = backgroundColor;
        this.mastHeadColor = mastHeadColor;
        this.titleColor = titleColor;
        this.btnBackgroundColor = btnBackgroundColor;
        this.btnForegroundColor = btnForegroundColor;
        this.showHighlightOverlay = showHighlightOverlay;
        this.showBackgroundPattern = showBackgroundPattern;
        this.showMastHeadPattern = showMastHeadPattern;
        this.hasCustomLoginLogo = hasCustomLoginLogo;
        this.useNewLoginLayout = useNewLoginLayout;
    }

    /**
     * The URI is held as a link under its rel, not as a field. JsonIgnore keeps it from also
     * appearing as a separate property in the JSON.
     */
    @JsonIgnore
    public URI getLoginLogo() {
        return getUri(REL_LOGIN_LOGO);
    }

    public void setLoginLogo(URI href) {
        addLink(REL_LOGIN_LOGO, new Link(href));
    }

    @JsonIgnore
    public URI getLoginLogoDownload() {
        return getUri(REL_LOGIN_LOGO_DOWNLOAD);
    }

    public void setLoginLogoDownload(URI href) {
        addLink(REL_LOGIN_LOGO_DOWNLOAD, new Link(href));
    }

    /**
     * This rel string is identical to the background image rel used for the user portal brand, so
     * a client keyed only by rel sees the same name for both.
     */
    @JsonIgnore
    public URI getBackgroundImage() {
        return getUri(REL_BACKGROUND_IMAGE);
    }

    public void setBackgroundImage(URI href) {
        addLink(REL_BACKGROUND_IMAGE, new Link(href));
    }

    @JsonIgnore
    public URI getBackgroundImageDownload() {
        return getUri(REL_BACKGROUND_IMAGE_DOWNLOAD);
    }

    public void setBackgroundImageDownload(URI href) {
        addLink(REL_BACKGROUND_IMAGE_DOWNLOAD, new Link(href));
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getMastHeadColor() {
        return mastHeadColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getBtnBackgroundColor() {
        return btnBackgroundColor;
    }

    public String getBtnForegroundColor() {
        return btnForegroundColor;
    }


    public boolean isShowHighlightOverlay() {
        return showHighlightOverlay;
    }

    public boolean isShowBackgroundPattern() {
        return showBackgroundPattern;
    }


    public boolean isShowMastHeadPattern() {
        return showMastHeadPattern;
    }


    /**
     * The is prefix here makes the bean property hasCustomLoginLogo. Renaming the method can
     * change the property name seen by serializers.
     */
    public boolean isHasCustomLoginLogo() {
        return hasCustomLoginLogo;
    }

    public void setHasCustomLoginLogo(boolean hasCustomLoginLogo) {
        this.hasCustomLoginLogo = hasCustomLoginLogo;
    }

    public boolean isUseNewLoginLayout() {
        return this.useNewLoginLayout;
    }

    public void setUseNewLoginLayout(boolean useNewLoginLayout) {
        this.useNewLoginLayout = useNewLoginLayout;
    }
}
