package com.renbera.cpt.permission;

public final class R {

    public static final class anim {
        private anim() {
        }
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class bool {
        private bool() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class interpolator {
        private interpolator() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ActionBar;
        public static final int[] ActionBarLayout;
        public static final int[] ActionMenuItemView;
        public static final int[] ActionMenuView;
        public static final int[] ActionMode;
        public static final int[] ActivityChooserView;
        public static final int[] AlertDialog;
        public static final int[] AnimatedStateListDrawableCompat;
        public static final int[] AnimatedStateListDrawableItem;
        public static final int[] AnimatedStateListDrawableTransition;
        public static final int[] AppCompatImageView;
        public static final int[] AppCompatSeekBar;
        public static final int[] AppCompatTextHelper;
        public static final int[] AppCompatTextView;
        public static final int[] AppCompatTheme;
        public static final int[] ButtonBarLayout;
        public static final int[] ColorStateListItem;
        public static final int[] CompoundButton;
        public static final int[] CoordinatorLayout;
        public static final int[] CoordinatorLayout_Layout;
        public static final int[] DrawerArrowToggle;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] Fragment;
        public static final int[] FragmentContainerView;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int[] LinearLayoutCompat;
        public static final int[] LinearLayoutCompat_Layout;
        public static final int[] ListPopupWindow;
        public static final int[] MenuGroup;
        public static final int[] MenuItem;
        public static final int[] MenuView;
        public static final int[] PopupWindow;
        public static final int[] PopupWindowBackgroundState;
        public static final int[] RecycleListView;
        public static final int[] SearchView;
        public static final int[] Spinner;
        public static final int[] StateListDrawable;
        public static final int[] StateListDrawableItem;
        public static final int[] SwitchCompat;
        public static final int[] TextAppearance;
        public static final int[] Toolbar;
        public static final int[] View;
        public static final int[] ViewBackgroundHelper;
        public static final int[] ViewStubCompat;

        static {
            ActionBar = new int[]{2130968654, 2130968661, 2130968662, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968879, 2130968899, 2130968901, 2130968931, 2130969021, 2130969027, 2130969033, 2130969034, 2130969037, 2130969048, 2130969070, 2130969310, 2130969388, 2130969431, 2130969441, 2130969442, 2130969679, 2130969682, 2130969772, 2130969782};
            ActionBarLayout = new int[]{16842931};
            ActionMenuItemView = new int[]{16843071};
            ActionMenuView = new int[0];
            ActionMode = new int[]{2130968654, 2130968661, 2130968801, 2130969021, 2130969682, 2130969782};
            ActivityChooserView = new int[]{2130968951, 2130969049};
            AlertDialog = new int[]{16842994, 2130968714, 2130968715, 2130969299, 2130969300, 2130969384, 2130969544, 2130969546};
            AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
            AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
            AppCompatImageView = new int[]{16843033, 2130969560, 2130969770, 2130969771};
            AppCompatSeekBar = new int[]{16843074, 2130969767, 2130969768, 2130969769};
            AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            AppCompatTextView = new int[]{16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968915, 2130968916, 2130968917, 2130968918, 2130968920, 2130968921, 2130968922, 2130968923, 2130968974, 2130968997, 2130969006, 2130969219, 2130969291, 2130969724, 2130969752};
            AppCompatTheme = new int[]{16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968618, 2130968629, 2130968630, 2130968631, 2130968632, 2130968646, 2130968690, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968716, 2130968717, 2130968744, 2130968751, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968820, 2130968821, 2130968827, 2130968851, 2130968894, 2130968895, 2130968896, 2130968902, 2130968904, 2130968925, 2130968926, 2130968928, 2130968929, 2130968930, 2130969033, 2130969046, 2130969295, 2130969296, 2130969297, 2130969298, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969409, 2130969410, 2130969411, 2130969430, 2130969432, 2130969446, 2130969448, 2130969449, 2130969450, 2130969527, 2130969528, 2130969529, 2130969530, 2130969556, 2130969557, 2130969692, 2130969735, 2130969737, 2130969738, 2130969739, 2130969741, 2130969742, 2130969743, 2130969744, 2130969747, 2130969748, 2130969784, 2130969785, 2130969786, 2130969787, 2130969814, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846};
            ButtonBarLayout = new int[]{2130968634};
            ColorStateListItem = new int[]{16843173, 16843551, 2130968635};
            CompoundButton = new int[]{16843015, 2130968712, 2130968718, 2130968719};
            CoordinatorLayout = new int[]{2130969087, 2130969640};
            CoordinatorLayout_Layout = new int[]{16842931, 2130969224, 2130969225, 2130969226, 2130969271, 2130969280, 2130969281};
            DrawerArrowToggle = new int[]{2130968643, 2130968644, 2130968668, 2130968806, 2130968919, 2130969012, 2130969555, 2130969757};
            FontFamily = new int[]{2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968995, 2130969005, 2130969006, 2130969007, 2130969808};
            Fragment = new int[]{16842755, 16842960, 16842961};
            FragmentContainerView = new int[]{16842755, 16842961};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
            LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968901, 2130968903, 2130969362, 2130969540};
            LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
            ListPopupWindow = new int[]{16843436, 16843437};
            MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968636, 2130968837, 2130969043, 2130969044, 2130969392, 2130969539, 2130969789};
            MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969436, 2130969677};
            PopupWindow = new int[]{16843126, 16843465, 2130969399};
            PopupWindowBackgroundState = new int[]{2130969634};
            RecycleListView = new int[]{2130969401, 2130969407};
            SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130968794, 2130968829, 2130968888, 2130969015, 2130969045, 2130969220, 2130969444, 2130969445, 2130969525, 2130969526, 2130969678, 2130969686, 2130969816};
            Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969431};
            StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            StateListDrawableItem = new int[]{16843161};
            SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969543, 2130969559, 2130969690, 2130969691, 2130969693, 2130969761, 2130969762, 2130969763, 2130969793, 2130969798, 2130969799};
            TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968997, 2130969006, 2130969724, 2130969752};
            Toolbar = new int[]{16842927, 16843072, 2130968713, 2130968802, 2130968803, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969310, 2130969311, 2130969354, 2130969363, 2130969386, 2130969387, 2130969431, 2130969679, 2130969680, 2130969681, 2130969772, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781};
            View = new int[]{16842752, 16842970, 2130969403, 2130969406, 2130969755};
            ViewBackgroundHelper = new int[]{16842964, 2130968663, 2130968664};
            ViewStubCompat = new int[]{16842960, 16842994, 16842995};
        }

        private styleable() {
        }
    }
}
