/*
 * Stand-in for the carrier one-key login SDK (onekey.login.sdk), which no registry serves: how the
 * carrier's auth page is to look (logo, number, slogan, login button, privacy line, the app's own
 * views). The stand-in never shows the page (see OneKeyLoginClient), so it only keeps the values.
 */
package onekey.login.sdk;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import onekey.login.sdk.listener.CustomViewClickListener;

public class AuthPageConfig {
    final Builder builder;

    AuthPageConfig(Builder builder) {
        this.builder = builder;
    }

    public static class CustomView {
        public final View view;
        public final boolean visible;
        public final boolean finishOnClick;
        public final CustomViewClickListener listener;

        CustomView(View view, boolean visible, boolean finishOnClick, CustomViewClickListener listener) {
            this.view = view;
            this.visible = visible;
            this.finishOnClick = finishOnClick;
            this.listener = listener;
        }
    }

    public List<CustomView> getCustomViews() {
        return builder.customViews;
    }

    public static class Builder {
        boolean fullScreen;
        int navigationBarHeight;
        int statusBarHeight;
        int offsetX;
        int offsetY;
        boolean bottomAligned;
        boolean statusBarTransparent;
        Drawable logo;
        int logoWidth;
        int logoHeight;
        int logoOffsetY;
        boolean logoHidden;
        int numberOffsetY;
        int numberSize;
        int numberColor;
        int sloganTextColor;
        int sloganOffsetY;
        int sloganTextSize;
        String loginButtonText;
        int loginButtonTextColor;
        Drawable loginButtonBackground;
        int loginButtonOffsetY;
        int loginButtonTextSize;
        int loginButtonHeight;
        int privacyTextSize;
        String[] privacyText;
        String privacyClauseName;
        String privacyClauseUrl;
        int privacyBaseColor;
        int privacyClauseColor;
        boolean privacyChecked;
        final List<CustomView> customViews = new ArrayList<>();

        public Builder setScreenInsets(boolean fullScreen, int navigationBarHeight, int statusBarHeight,
                                       int offsetX, int offsetY, boolean bottomAligned) {
            this.fullScreen = fullScreen;
            this.navigationBarHeight = navigationBarHeight;
            this.statusBarHeight = statusBarHeight;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.bottomAligned = bottomAligned;
            return this;
        }

        public Builder setStatusBarTransparent(boolean transparent) {
            statusBarTransparent = transparent;
            return this;
        }

        public Builder setLogoImage(Drawable logo) {
            this.logo = logo;
            return this;
        }

        public Builder setLogoWidth(int width) {
            logoWidth = width;
            return this;
        }

        public Builder setLogoHeight(int height) {
            logoHeight = height;
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            logoOffsetY = offsetY;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            logoHidden = hidden;
            return this;
        }

        public Builder setNumberOffsetY(int offsetY) {
            numberOffsetY = offsetY;
            return this;
        }

        public Builder setNumberSize(int size) {
            numberSize = size;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            sloganTextColor = color;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            sloganOffsetY = offsetY;
            return this;
        }

        public Builder setSloganTextSize(int size) {
            sloganTextSize = size;
            return this;
        }

        public Builder setLoginButtonText(String text) {
            loginButtonText = text;
            return this;
        }

        public Builder setLoginButtonTextColor(int color) {
            loginButtonTextColor = color;
            return this;
        }

        public Builder setLoginButtonBackground(Drawable background) {
            loginButtonBackground = background;
            return this;
        }

        public Builder setLoginButtonOffsetY(int offsetY) {
            loginButtonOffsetY = offsetY;
            return this;
        }

        public Builder setLoginButtonTextSize(int size) {
            loginButtonTextSize = size;
            return this;
        }

        public Builder setLoginButtonHeight(int height) {
            loginButtonHeight = height;
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            privacyTextSize = size;
            return this;
        }

        /** The words of the privacy line around the clause names. */
        public Builder setPrivacyText(String first, String second, String third, String fourth) {
            privacyText = new String[]{first, second, third, fourth};
            return this;
        }

        public Builder setPrivacyClause(String name, String url) {
            privacyClauseName = name;
            privacyClauseUrl = url;
            return this;
        }

        public Builder setPrivacyColors(int baseColor, int clauseColor) {
            privacyBaseColor = baseColor;
            privacyClauseColor = clauseColor;
            return this;
        }

        public Builder setPrivacyChecked(boolean checked) {
            privacyChecked = checked;
            return this;
        }

        public Builder addCustomView(View view, boolean visible, boolean finishOnClick,
                                     CustomViewClickListener listener) {
            customViews.add(new CustomView(view, visible, finishOnClick, listener));
            return this;
        }

        public AuthPageConfig build() {
            return new AuthPageConfig(this);
        }
    }
}
