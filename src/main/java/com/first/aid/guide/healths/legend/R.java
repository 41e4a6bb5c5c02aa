package com.first.aid.guide.healths.legend;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int add=0x7f020000;
        public static final int as_tr_step1=0x7f020001;
        public static final int as_tr_step2=0x7f020002;
        public static final int as_tr_step3=0x7f020003;
        public static final int bb_tr_step1=0x7f020004;
        public static final int bb_tr_step2=0x7f020005;
        public static final int bg=0x7f020006;
        public static final int bg_most_need=0x7f020007;
        public static final int bg_share=0x7f020008;
        public static final int bg_video=0x7f020009;
        public static final int bruises1=0x7f02000a;
        public static final int ca_rpa_step1=0x7f02000b;
        public static final int ca_rpa_step2=0x7f02000c;
        public static final int ca_rpa_step3=0x7f02000d;
        public static final int ca_rpa_step4=0x7f02000e;
        public static final int ca_tra_step1=0x7f02000f;
        public static final int ca_tra_step2=0x7f020010;
        public static final int cc_rpb=0x7f020011;
        public static final int cc_rpc_step1=0x7f020012;
        public static final int cc_rpc_step2=0x7f020013;
        public static final int cc_rpc_step3=0x7f020014;
        public static final int cc_rpc_step4=0x7f020015;
        public static final int cc_trb_step1=0x7f020016;
        public static final int cc_trb_step2=0x7f020017;
        public static final int cc_trc_step1=0x7f020018;
        public static final int cc_trc_step2=0x7f020019;
        public static final int ch_tra_step1=0x7f02001a;
        public static final int ch_tra_step2=0x7f02001b;
        public static final int ch_trc_step1=0x7f02001c;
        public static final int ch_trc_step2=0x7f02001d;
        public static final int ch_tri_step1=0x7f02001e;
        public static final int ch_tri_step2=0x7f02001f;
        public static final int cp_trc_step1=0x7f020020;
        public static final int cp_trc_step2=0x7f020021;
        public static final int cp_trc_step3=0x7f020022;
        public static final int cp_tri_step1=0x7f020023;
        public static final int cp_tri_step2=0x7f020024;
        public static final int cp_tri_step3=0x7f020025;
        public static final int dr_tr_step1=0x7f020026;
        public static final int drowning1=0x7f020027;
        public static final int electrocution1=0x7f020028;
        public static final int fractured_pelvis=0x7f020029;
        public static final int he_tr_step1=0x7f02002a;
        public static final int he_tr_step2=0x7f02002b;
        public static final int icon=0x7f02002c;
        public static final int icon_dash=0x7f02002d;
        public static final int mg_tr_step1=0x7f02002e;
        public static final int mg_tr_step2=0x7f02002f;
        public static final int mg_tr_step3=0x7f020030;
        public static final int mg_tr_step4=0x7f020031;
        public static final int muscle_cramp=0x7f020032;
        public static final int panic_attack=0x7f020033;
        public static final int re_poa_step1=0x7f020034;
        public static final int re_poa_step2=0x7f020035;
        public static final int re_poa_step3=0x7f020036;
        public static final int re_poa_step4=0x7f020037;
        public static final int re_pob_step1=0x7f020038;
        public static final int sb_tr_step1=0x7f020039;
        public static final int sb_tr_step2=0x7f02003a;
        public static final int sb_tr_step3=0x7f02003b;
        public static final int sb_tr_step4=0x7f02003c;
        public static final int sb_tr_step5=0x7f02003d;
        public static final int scene_of_accedent=0x7f02003e;
        public static final int scene_of_accident=0x7f02003f;
        public static final int sh_tr_step1=0x7f020040;
        public static final int swallowed_poisons=0x7f020041;
    }
    public static final class id {
        public static final int GridView01=0x7f050003;
        public static final int ImageViewCd=0x7f050002;
        public static final int ImageViewMainPic=0x7f050008;
        public static final int LinearLayout01=0x7f050006;
        public static final int animsTitle=0x7f050014;
        public static final int buttonVideo=0x7f05000f;
        public static final int buttonVideoTwo=0x7f050010;
        public static final int categoryList=0x7f050005;
        public static final int cautionsTitle=0x7f050016;
        public static final int furtherTitle=0x7f050012;
        public static final int linearLayout=0x7f050000;
        public static final int linearLayoutAims=0x7f050013;
        public static final int linearLayoutCautions=0x7f050015;
        public static final int linearLayoutFurther=0x7f050011;
        public static final int linearLayoutRecognition=0x7f05000b;
        public static final int linearLayoutShowDescription=0x7f050009;
        public static final int linearLayoutTreatment=0x7f05000d;
        public static final int linearLayoutWarning=0x7f050017;
        public static final int mostNeed=0x7f050004;
        public static final int scrollViewTips=0x7f050007;
        public static final int textRecognition=0x7f05000c;
        public static final int textTreatment=0x7f05000e;
        public static final int textViewShowDescription=0x7f05000a;
        public static final int txt_top_year=0x7f050001;
        public static final int warningTitle=0x7f050018;
    }
    public static final class layout {
        public static final int ads=0x7f030000;
        public static final int category_item=0x7f030001;
        public static final int main=0x7f030002;
        public static final int most_need=0x7f030003;
        public static final int second_category_item=0x7f030004;
        public static final int show_category=0x7f030005;
        public static final int showcategorydetails=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int dialog_cancel=0x7f040005;
        public static final int dialog_confirm=0x7f040004;
        public static final int dialog_exit_message=0x7f040006;
        public static final int dialog_most_need_message=0x7f040003;
        public static final int dialog_most_need_title=0x7f040002;
        public static final int hello=0x7f040000;
        public static final int warning_already_exist=0x7f040007;
        public static final int warning_insert_successfully=0x7f040008;
    }
}
