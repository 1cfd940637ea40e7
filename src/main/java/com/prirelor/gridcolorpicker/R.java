package com.prirelor.gridcolorpicker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int gcp_alphaViewLabelColor = 2130969078;
        public static final int gcp_alphaViewLabelText = 2130969079;
        public static final int gcp_cardColor = 2130969080;
        public static final int gcp_colorScheme = 2130969081;
        public static final int gcp_drawCard = 2130969082;
        public static final int gcp_row = 2130969083;
        public static final int gcp_selectorColor = 2130969084;
        public static final int gcp_showAlphaView = 2130969085;
        public static final int gcp_showAlphaViewLabel = 2130969086;

        private attr() {
        }
    }

    public static final class color {
        public static final int C_029FD6;
        public static final int C_0062FD;
        public static final int C_5023B1;
        public static final int C_76BC40;
        public static final int C_962BB9;
        public static final int C_BA2C5E;
        public static final int C_D8EB39;
        public static final int C_FB431B;
        public static final int C_FD6802;
        public static final int C_FFAB03;
        public static final int C_FFCB05;
        public static final int C_FFFD46;
        public static final int alpha_label_color;
        public static final int bg_color;
        public static final int selector;

        static {
            C_0062FD = 2131099648;

            C_029FD6 = 2131099649;

            C_5023B1 = 2131099650;

            C_76BC40 = 2131099651;

            C_962BB9 = 2131099652;

            C_BA2C5E = 2131099653;

            C_D8EB39 = 2131099654;

            C_FB431B = 2131099655;

            C_FD6802 = 2131099656;

            C_FFAB03 = 2131099657;

            C_FFCB05 = 2131099658;

            C_FFFD46 = 2131099659;

            alpha_label_color = 2131099695;

            bg_color = 2131099719;

            selector = 2131100322;

        }

        private color() {
        }
    }

    public static final class styleable {
        public static final int GridColorPicker_gcp_alphaViewLabelColor = 0;
        public static final int GridColorPicker_gcp_alphaViewLabelText = 1;
        public static final int GridColorPicker_gcp_cardColor = 2;
        public static final int GridColorPicker_gcp_colorScheme = 3;
        public static final int GridColorPicker_gcp_drawCard = 4;
        public static final int GridColorPicker_gcp_row = 5;
        public static final int GridColorPicker_gcp_selectorColor = 6;
        public static final int GridColorPicker_gcp_showAlphaView = 7;

        public static final int GridColorPicker_gcp_showAlphaViewLabel = 8;
        /**
         * GridColorPicker attributes
         */
        public static final int[] GridColorPicker;

        static {
            GridColorPicker = new int[]{
                    2130969078, 2130969079, 2130969080, 2130969081,
                    2130969082, 2130969083, 2130969084, 2130969085,
                    2130969086
            };
        }

        private styleable() {
        }
    }
}
