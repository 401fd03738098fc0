package com.ixbetor.dungeonmaster;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int darkdoor=0x7f020000;
        public static final int door=0x7f020001;
        public static final int dungeonhall=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int knight=0x7f020004;
        public static final int newhall=0x7f020005;
        public static final int window_patch=0x7f020006;
    }
    public static final class id {
        public static final int action_settings=0x7f080010;
        public static final int ahead=0x7f080007;
        public static final int character_details=0x7f08000f;
        public static final int character_view=0x7f080000;
        public static final int door=0x7f08000a;
        public static final int door1=0x7f080001;
        public static final int door2=0x7f080002;
        public static final int door3=0x7f080003;
        public static final int door4=0x7f080004;
        public static final int down=0x7f08000b;
        public static final int fight=0x7f08000c;
        public static final int gathertreasure=0x7f08000d;
        public static final int left=0x7f080008;
        public static final int linearMain=0x7f08000e;
        public static final int mainView=0x7f080006;
        public static final int right=0x7f080009;
        public static final int secretdoor=0x7f080005;
    }
    public static final class layout {
        public static final int activity_chardetails=0x7f030000;
        public static final int activity_door=0x7f030001;
        public static final int activity_dungeon_master=0x7f030002;
        public static final int activity_dynamicdoor=0x7f030003;
    }
    public static final class menu {
        public static final int dungeon_master=0x7f070000;
    }
    public static final class string {
        public static final int TABLE_IIA_13_20=0x7f060000;
        public static final int TABLE_IIA_1_6=0x7f060001;
        public static final int TABLE_IIA_7_12=0x7f060002;
        public static final int TABLE_IIB_10=0x7f060003;
        public static final int TABLE_IIB_11_18=0x7f060004;
        public static final int TABLE_IIB_19_20=0x7f060005;
        public static final int TABLE_IIB_1_4=0x7f060006;
        public static final int TABLE_IIB_1_4b=0x7f060007;
        public static final int TABLE_IIB_5_8=0x7f060008;
        public static final int TABLE_IIB_9=0x7f060009;
        public static final int TABLE_III_10=0x7f06000a;
        public static final int TABLE_III_11_13=0x7f06000b;
        public static final int TABLE_III_14_15=0x7f06000c;
        public static final int TABLE_III_16_19=0x7f06000d;
        public static final int TABLE_III_1_2=0x7f06000e;
        public static final int TABLE_III_20=0x7f06000f;
        public static final int TABLE_III_3_4=0x7f060010;
        public static final int TABLE_III_5=0x7f060011;
        public static final int TABLE_III_6=0x7f060012;
        public static final int TABLE_III_7=0x7f060013;
        public static final int TABLE_III_8=0x7f060014;
        public static final int TABLE_III_9=0x7f060015;
        public static final int TABLE_IV_10=0x7f060016;
        public static final int TABLE_IV_11_18=0x7f060017;
        public static final int TABLE_IV_19=0x7f060018;
        public static final int TABLE_IV_1_8=0x7f060019;
        public static final int TABLE_IV_20=0x7f06001a;
        public static final int TABLE_IV_9=0x7f06001b;
        public static final int TABLE_I_11_13=0x7f06001c;
        public static final int TABLE_I_14_16=0x7f06001d;
        public static final int TABLE_I_17=0x7f06001e;
        public static final int TABLE_I_18=0x7f06001f;
        public static final int TABLE_I_19=0x7f060020;
        public static final int TABLE_I_1_2=0x7f060021;
        public static final int TABLE_I_20=0x7f060022;
        public static final int TABLE_I_3_5=0x7f060023;
        public static final int TABLE_I_6_10=0x7f060024;
        public static final int TABLE_VA_12_13=0x7f060025;
        public static final int TABLE_VA_14_15=0x7f060026;
        public static final int TABLE_VA_16_17=0x7f060027;
        public static final int TABLE_VA_18_19=0x7f060028;
        public static final int TABLE_VA_1_5=0x7f060029;
        public static final int TABLE_VA_20=0x7f06002a;
        public static final int TABLE_VA_6_8=0x7f06002b;
        public static final int TABLE_VA_9_11=0x7f06002c;
        public static final int TABLE_VB_11_12=0x7f06002d;
        public static final int TABLE_VB_13_14=0x7f06002e;
        public static final int TABLE_VB_15_20=0x7f06002f;
        public static final int TABLE_VB_1_3=0x7f060030;
        public static final int TABLE_VB_4_6=0x7f060031;
        public static final int TABLE_VB_7_8=0x7f060032;
        public static final int TABLE_VB_9_10=0x7f060033;
        public static final int TABLE_VC_10_12=0x7f060034;
        public static final int TABLE_VC_16_18=0x7f060035;
        public static final int TABLE_VC_1_3=0x7f060036;
        public static final int TABLE_VC_4_6=0x7f060037;
        public static final int TABLE_VC_7_9=0x7f060038;
        public static final int TABLE_VD_13_17=0x7f060039;
        public static final int TABLE_VD_18_20=0x7f06003a;
        public static final int TABLE_VD_1_7=0x7f06003b;
        public static final int TABLE_VD_8_12=0x7f06003c;
        public static final int TABLE_VE_17_18=0x7f06003d;
        public static final int TABLE_VE_19_20=0x7f06003e;
        public static final int TABLE_VE_1_16=0x7f06003f;
        public static final int TABLE_VF_13_14=0x7f060040;
        public static final int TABLE_VF_15_17=0x7f060041;
        public static final int TABLE_VF_18=0x7f060042;
        public static final int TABLE_VF_18b=0x7f060043;
        public static final int TABLE_VF_19=0x7f060044;
        public static final int TABLE_VF_1_12=0x7f060045;
        public static final int TABLE_VF_20=0x7f060046;
        public static final int TABLE_V_11_13=0x7f060047;
        public static final int TABLE_V_14_15=0x7f060048;
        public static final int TABLE_V_16_17=0x7f060049;
        public static final int TABLE_V_18_20=0x7f06004a;
        public static final int TABLE_V_1_2=0x7f06004b;
        public static final int TABLE_V_3_4=0x7f06004c;
        public static final int TABLE_V_5_6=0x7f06004d;
        public static final int TABLE_V_7_8=0x7f06004e;
        public static final int TABLE_V_9_10=0x7f06004f;
        public static final int TRICK_TRAP_1=0x7f060050;
        public static final int TRICK_TRAP_10=0x7f060051;
        public static final int TRICK_TRAP_11=0x7f060052;
        public static final int TRICK_TRAP_12=0x7f060053;
        public static final int TRICK_TRAP_13=0x7f060054;
        public static final int TRICK_TRAP_14=0x7f060055;
        public static final int TRICK_TRAP_15=0x7f060056;
        public static final int TRICK_TRAP_2=0x7f060057;
        public static final int TRICK_TRAP_3=0x7f060058;
        public static final int TRICK_TRAP_4=0x7f060059;
        public static final int TRICK_TRAP_5=0x7f06005a;
        public static final int TRICK_TRAP_6=0x7f06005b;
        public static final int TRICK_TRAP_7=0x7f06005c;
        public static final int TRICK_TRAP_8=0x7f06005d;
        public static final int TRICK_TRAP_9=0x7f06005e;
        public static final int action_settings=0x7f06005f;
        public static final int ahead_button=0x7f060060;
        public static final int app_name=0x7f060061;
        public static final int character_details=0x7f060062;
        public static final int choice_hint=0x7f060063;
        public static final int door1_button=0x7f060064;
        public static final int door2_button=0x7f060065;
        public static final int door3_button=0x7f060066;
        public static final int door4_button=0x7f060067;
        public static final int door_button=0x7f060068;
        public static final int down_button=0x7f060069;
        public static final int enter_button=0x7f06006a;
        public static final int fight_button=0x7f06006b;
        public static final int gathertreasure_button=0x7f06006c;
        public static final int left_button=0x7f06006d;
        public static final int no_ahead=0x7f06006e;
        public static final int no_left=0x7f06006f;
        public static final int no_right=0x7f060070;
        public static final int right_button=0x7f060071;
        public static final int secretdoor_button=0x7f060072;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
