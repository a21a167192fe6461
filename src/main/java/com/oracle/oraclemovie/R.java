package com.oracle.oraclemovie;

public final class R {
    public static final class anim {
        public static final int cycle_7=0x7f040000;
        public static final int fade=0x7f040001;
        public static final int hold=0x7f040002;
        public static final int hyperspace_in=0x7f040003;
        public static final int hyperspace_out=0x7f040004;
        public static final int layout_animation_row_left_slide=0x7f040005;
        public static final int layout_animation_row_right_slide=0x7f040006;
        public static final int layout_animation_table=0x7f040007;
        public static final int layout_bottom_to_top_slide=0x7f040008;
        public static final int layout_grid_fade=0x7f040009;
        public static final int layout_grid_inverse_fade=0x7f04000a;
        public static final int layout_random_fade=0x7f04000b;
        public static final int layout_wave_scale=0x7f04000c;
        public static final int push_left_in=0x7f04000d;
        public static final int push_left_out=0x7f04000e;
        public static final int push_up_in=0x7f04000f;
        public static final int push_up_out=0x7f040010;
        public static final int shake=0x7f040011;
        public static final int slide_left=0x7f040012;
        public static final int slide_right=0x7f040013;
        public static final int slide_top_to_bottom=0x7f040014;
        public static final int wave_scale=0x7f040015;
        public static final int zoom_enter=0x7f040016;
        public static final int zoom_exit=0x7f040017;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int contents_text=0x7f060000;
        public static final int encode_view=0x7f060001;
        public static final int help_button_view=0x7f060002;
        public static final int help_view=0x7f060003;
        public static final int possible_result_points=0x7f060004;
        public static final int result_image_border=0x7f060005;
        public static final int result_minor_text=0x7f060006;
        public static final int result_points=0x7f060007;
        public static final int result_text=0x7f060008;
        public static final int result_view=0x7f060009;
        public static final int sbc_header_text=0x7f06000a;
        public static final int sbc_header_view=0x7f06000b;
        public static final int sbc_layout_view=0x7f06000d;
        public static final int sbc_list_item=0x7f06000c;
        public static final int sbc_page_number_text=0x7f06000e;
        public static final int sbc_snippet_text=0x7f06000f;
        public static final int share_text=0x7f060010;
        public static final int share_view=0x7f060011;
        public static final int status_text=0x7f060013;
        public static final int status_view=0x7f060012;
        public static final int transparent=0x7f060014;
        public static final int viewfinder_frame=0x7f060015;
        public static final int viewfinder_laser=0x7f060016;
        public static final int viewfinder_mask=0x7f060017;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int view_padding=0x7f070003;
        public static final int view_small_padding=0x7f070002;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a2=0x7f020001;
        public static final int a3=0x7f020002;
        public static final int a4=0x7f020003;
        public static final int aqaq=0x7f020004;
        public static final int beijingt=0x7f020005;
        public static final int bg=0x7f020006;
        public static final int bluesky=0x7f020007;
        public static final int cloud=0x7f020008;
        public static final int earth=0x7f020009;
        public static final int erwwei=0x7f02000a;
        public static final int futuremovie=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int icon2=0x7f02000d;
        public static final int icon2_1=0x7f02000e;
        public static final int icon_geo=0x7f02000f;
        public static final int icon_point=0x7f020010;
        public static final int icon_point_pre=0x7f020011;
        public static final int icon_return=0x7f020012;
        public static final int main_future=0x7f020013;
        public static final int main_rank=0x7f020014;
        public static final int main_search=0x7f020015;
        public static final int main_show=0x7f020016;
        public static final int meiyou=0x7f020017;
        public static final int micon=0x7f020018;
        public static final int movieseach=0x7f020019;
        public static final int myclip=0x7f02001a;
        public static final int mytextcolor=0x7f02001b;
        public static final int newsun=0x7f02001c;
        public static final int pin=0x7f02001d;
        public static final int plants=0x7f02001e;
        public static final int rainfall=0x7f02001f;
        public static final int rankmovie=0x7f020020;
        public static final int shadow=0x7f020021;
        public static final int showingmovie=0x7f020022;
        public static final int splash=0x7f020023;
        public static final int splash1=0x7f020024;
        public static final int splash2=0x7f020025;
        public static final int sun=0x7f020026;
        public static final int wuya=0x7f020027;
        public static final int wuya2=0x7f020028;
        public static final int xiangxi=0x7f020029;
        public static final int yjjc_h_a1=0x7f02002a;
        public static final int yjjc_h_a2=0x7f02002b;
        public static final int yjjc_h_a3=0x7f02002c;
        public static final int yjjc_h_a4=0x7f02002d;
        public static final int yjjc_h_b1=0x7f02002e;
        public static final int yjjc_h_c1=0x7f02002f;
        public static final int yjjc_h_d1=0x7f020030;
        public static final int yjjc_h_e1=0x7f020031;
        public static final int yjjc_h_f1=0x7f020032;
        public static final int yjjc_h_g1=0x7f020033;
        public static final int yjjc_h_h1=0x7f020034;
        public static final int yjjc_h_i1=0x7f020035;
        public static final int yjjc_h_j1=0x7f020036;
        public static final int yjjc_h_k1=0x7f020037;
        public static final int yjjc_h_l1=0x7f020038;
    }
    public static final class id {
        public static final int Tv_gengduo=0x7f080033;
        public static final int aaa=0x7f080031;
        public static final int action_settings=0x7f080041;
        public static final int auto_focus=0x7f080000;
        public static final int basemap=0x7f080035;
        public static final int button1=0x7f080038;
        public static final int cehualist=0x7f080029;
        public static final int decode=0x7f080001;
        public static final int decode_failed=0x7f080002;
        public static final int decode_succeeded=0x7f080003;
        public static final int editText1=0x7f080037;
        public static final int encode_failed=0x7f080004;
        public static final int encode_succeeded=0x7f080005;
        public static final int fragment_cycle_viewpager_content=0x7f080030;
        public static final int gridView1=0x7f080034;
        public static final int imageView1=0x7f08002d;
        public static final int imageView2=0x7f08002f;
        public static final int image_indicator=0x7f080040;
        public static final int imageview1=0x7f08003b;
        public static final int img_detaile_pic=0x7f08000f;
        public static final int img_meiyou=0x7f080039;
        public static final int iv_back=0x7f08001f;
        public static final int launch_product_query=0x7f080006;
        public static final int layout_viewager_content=0x7f08003d;
        public static final int layout_viewpager_indicator=0x7f08003f;
        public static final int linearLayout1=0x7f080036;
        public static final int listView1=0x7f080020;
        public static final int myrl=0x7f08002b;
        public static final int preview_view=0x7f08000c;
        public static final int quit=0x7f080007;
        public static final int restart_preview=0x7f080008;
        public static final int return_scan_result=0x7f080009;
        public static final int rl_anim=0x7f08002a;
        public static final int rl_main_grid=0x7f08003a;
        public static final int rl_top=0x7f08002c;
        public static final int rl_total=0x7f080021;
        public static final int rl_weather=0x7f080022;
        public static final int scrollView1=0x7f080011;
        public static final int search_book_contents_failed=0x7f08000a;
        public static final int search_book_contents_succeeded=0x7f08000b;
        public static final int textView1=0x7f080032;
        public static final int textView2=0x7f08003c;
        public static final int textView3=0x7f08002e;
        public static final int tv_air=0x7f080027;
        public static final int tv_cast=0x7f08001b;
        public static final int tv_cast_title=0x7f08001a;
        public static final int tv_date=0x7f080028;
        public static final int tv_dir=0x7f080019;
        public static final int tv_dir_title=0x7f080018;
        public static final int tv_fengli=0x7f080026;
        public static final int tv_fengxiang=0x7f080025;
        public static final int tv_fname=0x7f080015;
        public static final int tv_fname_title=0x7f080014;
        public static final int tv_jump=0x7f08001e;
        public static final int tv_maxmin=0x7f080024;
        public static final int tv_name=0x7f080013;
        public static final int tv_name_title=0x7f080012;
        public static final int tv_rating=0x7f080010;
        public static final int tv_temp=0x7f080023;
        public static final int tv_type=0x7f08001d;
        public static final int tv_type_title=0x7f08001c;
        public static final int tv_year=0x7f080017;
        public static final int tv_year_title=0x7f080016;
        public static final int txtResult=0x7f08000e;
        public static final int viewPager=0x7f08003e;
        public static final int viewfinder_view=0x7f08000d;
    }
    public static final class layout {
        public static final int activity_barcode=0x7f030000;
        public static final int activity_detail=0x7f030001;
        public static final int activity_future=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_map=0x7f030004;
        public static final int activity_rank=0x7f030005;
        public static final int activity_search=0x7f030006;
        public static final int activity_showing=0x7f030007;
        public static final int activity_welcome=0x7f030008;
        public static final int griditem_main=0x7f030009;
        public static final int httphelp=0x7f03000a;
        public static final int listitem_cehua=0x7f03000b;
        public static final int listitem_rank=0x7f03000c;
        public static final int listitem_showing=0x7f03000d;
        public static final int view_banner=0x7f03000e;
        public static final int view_cycle_viewpager_contet=0x7f03000f;
        public static final int view_cycle_viewpager_indicator=0x7f030010;
    }
    public static final class menu {
        public static final int detail=0x7f0b0000;
        public static final int future=0x7f0b0001;
        public static final int main=0x7f0b0002;
        public static final int map=0x7f0b0003;
        public static final int rank=0x7f0b0004;
        public static final int search=0x7f0b0005;
        public static final int showing=0x7f0b0006;
        public static final int welcome=0x7f0b0007;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        public static final int hello_world=0x7f090002;
        public static final int title_activity_detail=0x7f090008;
        public static final int title_activity_future=0x7f090006;
        public static final int title_activity_main=0x7f090003;
        public static final int title_activity_map=0x7f090009;
        public static final int title_activity_rank=0x7f090007;
        public static final int title_activity_search=0x7f090004;
        public static final int title_activity_showing=0x7f090005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
}
