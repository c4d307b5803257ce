package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {

        public final static int cardBackgroundColor = 2130837587;

        public final static int cardCornerRadius = 2130837588;

        public final static int cardElevation = 2130837589;

        public final static int cardMaxElevation = 2130837590;

        public final static int cardPreventCornerOverlap = 2130837591;

        public final static int cardUseCompatPadding = 2130837592;

        public final static int cardViewStyle = 2130837593;

        public final static int contentPadding = 2130837630;

        public final static int contentPaddingBottom = 2130837631;

        public final static int contentPaddingLeft = 2130837632;

        public final static int contentPaddingRight = 2130837633;

        public final static int contentPaddingTop = 2130837634;


        private attr() {
        }
    }

    public static final class color {

        public final static int cardview_dark_background = 2130968621;

        public final static int cardview_light_background = 2130968622;

        public final static int cardview_shadow_end_color = 2130968623;

        public final static int cardview_shadow_start_color = 2130968624;


        private color() {
        }
    }

    public static final class dimen {

        public final static int cardview_compat_inset_shadow = 2131034194;

        public final static int cardview_default_elevation = 2131034195;

        public final static int cardview_default_radius = 2131034196;


        private dimen() {
        }
    }

    public static final class style {

        public final static int Base_CardView = 2131689483;

        public final static int CardView = 2131689635;

        public final static int CardView_Dark = 2131689636;

        public final static int CardView_Light = 2131689637;


        private style() {
        }
    }

    public static final class styleable {

        public final static int CardView_android_minHeight = 1;

        public final static int CardView_android_minWidth = 0;

        public final static int CardView_cardBackgroundColor = 2;

        public final static int CardView_cardCornerRadius = 3;

        public final static int CardView_cardElevation = 4;

        public final static int CardView_cardMaxElevation = 5;

        public final static int CardView_cardPreventCornerOverlap = 6;

        public final static int CardView_cardUseCompatPadding = 7;

        public final static int CardView_contentPadding = 8;

        public final static int CardView_contentPaddingBottom = 9;

        public final static int CardView_contentPaddingLeft = 10;

        public final static int CardView_contentPaddingRight = 11;

        public final static int CardView_contentPaddingTop = 12;

        public final static int[] CardView = {
                16843071,
                16843072,
                2130837587,
                2130837588,
                2130837589,
                2130837590,
                2130837591,
                2130837592,
                2130837630,
                2130837631,
                2130837632,
                2130837633,
                2130837634
        };


        private styleable() {
        }
    }
}
