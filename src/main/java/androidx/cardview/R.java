package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 0x7f030087;
        public static final int cardCornerRadius = 0x7f030088;
        public static final int cardElevation = 0x7f030089;
        public static final int cardMaxElevation = 0x7f03008b;
        public static final int cardPreventCornerOverlap = 0x7f03008c;
        public static final int cardUseCompatPadding = 0x7f03008d;
        public static final int cardViewStyle = 0x7f03008e;
        public static final int contentPadding = 0x7f030125;
        public static final int contentPaddingBottom = 0x7f030126;
        public static final int contentPaddingLeft = 0x7f030128;
        public static final int contentPaddingRight = 0x7f030129;
        public static final int contentPaddingTop = 0x7f03012b;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 0x7f05002f;
        public static final int cardview_light_background = 0x7f050030;
        public static final int cardview_shadow_end_color = 0x7f050031;
        public static final int cardview_shadow_start_color = 0x7f050032;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f0602e9;
        public static final int cardview_default_elevation = 0x7f0602ea;
        public static final int cardview_default_radius = 0x7f0602eb;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 0x7f11000d;
        public static final int CardView = 0x7f11010d;
        public static final int CardView_Dark = 0x7f11010e;
        public static final int CardView_Light = 0x7f11010f;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{16843071, 16843072, 0x7f030087, 0x7f030088, 0x7f030089, 0x7f03008b, 0x7f03008c, 0x7f03008d, 0x7f030125, 0x7f030126, 0x7f030128, 0x7f030129, 0x7f03012b};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
