package com.example.nuannuan;

public final class R {
  private R() {}

  public static final class attr {
    public static final int quantity = 0x7f040375;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int black70 = 0x7f060022;

    public static final int cl_333333 = 0x7f060030;

    public static final int cl_666666 = 0x7f060031;

    public static final int cl_999999 = 0x7f060032;

    public static final int cl_FC98A4 = 0x7f060033;

    public static final int cl_FD7F63 = 0x7f060034;

    public static final int cl_FD7F632 = 0x7f060035;

    public static final int cl_FD7F63_10 = 0x7f060036;

    public static final int cl_FFB0BF = 0x7f060037;

    public static final int cl_FFF5F2 = 0x7f060038;

    public static final int cl_cccccc = 0x7f060039;

    public static final int cl_cccccc_40 = 0x7f06003a;

    public static final int cl_transparency = 0x7f06003b;

    public static final int cl_window_bg = 0x7f06003c;

    public static final int purple_200 = 0x7f06026f;

    public static final int purple_500 = 0x7f060270;

    public static final int purple_700 = 0x7f060271;

    public static final int teal_200 = 0x7f06027f;

    public static final int teal_700 = 0x7f060280;

    public static final int white = 0x7f0602a1;

    public static final int white_50 = 0x7f0602a2;

    private color() {}
  }

  public static final class dimen {
    public static final int delete_action_len = 0x7f070060;

    public static final int dp_0 = 0x7f070093;

    public static final int dp_1 = 0x7f070094;

    public static final int dp_10 = 0x7f070095;

    public static final int dp_100 = 0x7f070096;

    public static final int dp_102 = 0x7f070097;

    public static final int dp_103 = 0x7f070098;

    public static final int dp_105 = 0x7f070099;

    public static final int dp_11 = 0x7f07009a;

    public static final int dp_110 = 0x7f07009b;

    public static final int dp_117 = 0x7f07009c;

    public static final int dp_118 = 0x7f07009d;

    public static final int dp_12 = 0x7f07009e;

    public static final int dp_120 = 0x7f07009f;

    public static final int dp_123 = 0x7f0700a0;

    public static final int dp_125 = 0x7f0700a1;

    public static final int dp_127 = 0x7f0700a2;

    public static final int dp_129 = 0x7f0700a3;

    public static final int dp_13 = 0x7f0700a4;

    public static final int dp_130 = 0x7f0700a5;

    public static final int dp_139 = 0x7f0700a6;

    public static final int dp_14 = 0x7f0700a7;

    public static final int dp_140 = 0x7f0700a8;

    public static final int dp_144 = 0x7f0700a9;

    public static final int dp_15 = 0x7f0700aa;

    public static final int dp_150 = 0x7f0700ab;

    public static final int dp_151 = 0x7f0700ac;

    public static final int dp_16 = 0x7f0700ad;

    public static final int dp_160 = 0x7f0700ae;

    public static final int dp_163 = 0x7f0700af;

    public static final int dp_167 = 0x7f0700b0;

    public static final int dp_17 = 0x7f0700b1;

    public static final int dp_170 = 0x7f0700b2;

    public static final int dp_175 = 0x7f0700b3;

    public static final int dp_177 = 0x7f0700b4;

    public static final int dp_18 = 0x7f0700b5;

    public static final int dp_180 = 0x7f0700b6;

    public static final int dp_186 = 0x7f0700b7;

    public static final int dp_189 = 0x7f0700b8;

    public static final int dp_19 = 0x7f0700b9;

    public static final int dp_190 = 0x7f0700ba;

    public static final int dp_2 = 0x7f0700bb;

    public static final int dp_20 = 0x7f0700bc;

    public static final int dp_200 = 0x7f0700bd;

    public static final int dp_201 = 0x7f0700be;

    public static final int dp_21 = 0x7f0700bf;

    public static final int dp_210 = 0x7f0700c0;

    public static final int dp_212 = 0x7f0700c1;

    public static final int dp_22 = 0x7f0700c2;

    public static final int dp_220 = 0x7f0700c3;

    public static final int dp_224 = 0x7f0700c4;

    public static final int dp_23 = 0x7f0700c5;

    public static final int dp_230 = 0x7f0700c6;

    public static final int dp_24 = 0x7f0700c7;

    public static final int dp_240 = 0x7f0700c8;

    public static final int dp_245 = 0x7f0700c9;

    public static final int dp_247 = 0x7f0700ca;

    public static final int dp_25 = 0x7f0700cb;

    public static final int dp_250 = 0x7f0700cc;

    public static final int dp_256 = 0x7f0700cd;

    public static final int dp_26 = 0x7f0700ce;

    public static final int dp_260 = 0x7f0700cf;

    public static final int dp_262 = 0x7f0700d0;

    public static final int dp_265 = 0x7f0700d1;

    public static final int dp_27 = 0x7f0700d2;

    public static final int dp_270 = 0x7f0700d3;

    public static final int dp_28 = 0x7f0700d4;

    public static final int dp_280 = 0x7f0700d5;

    public static final int dp_29 = 0x7f0700d6;

    public static final int dp_290 = 0x7f0700d7;

    public static final int dp_3 = 0x7f0700d8;

    public static final int dp_30 = 0x7f0700d9;

    public static final int dp_300 = 0x7f0700da;

    public static final int dp_31 = 0x7f0700db;

    public static final int dp_310 = 0x7f0700dc;

    public static final int dp_32 = 0x7f0700dd;

    public static final int dp_320 = 0x7f0700de;

    public static final int dp_33 = 0x7f0700df;

    public static final int dp_34 = 0x7f0700e0;

    public static final int dp_340 = 0x7f0700e1;

    public static final int dp_35 = 0x7f0700e2;

    public static final int dp_350 = 0x7f0700e3;

    public static final int dp_36 = 0x7f0700e4;

    public static final int dp_365 = 0x7f0700e5;

    public static final int dp_37 = 0x7f0700e6;

    public static final int dp_38 = 0x7f0700e7;

    public static final int dp_39 = 0x7f0700e8;

    public static final int dp_4 = 0x7f0700e9;

    public static final int dp_40 = 0x7f0700ea;

    public static final int dp_400 = 0x7f0700eb;

    public static final int dp_42 = 0x7f0700ec;

    public static final int dp_44 = 0x7f0700ed;

    public static final int dp_45 = 0x7f0700ee;

    public static final int dp_46 = 0x7f0700ef;

    public static final int dp_47 = 0x7f0700f0;

    public static final int dp_472 = 0x7f0700f1;

    public static final int dp_48 = 0x7f0700f2;

    public static final int dp_49 = 0x7f0700f3;

    public static final int dp_5 = 0x7f0700f4;

    public static final int dp_50 = 0x7f0700f5;

    public static final int dp_51 = 0x7f0700f6;

    public static final int dp_52 = 0x7f0700f7;

    public static final int dp_53 = 0x7f0700f8;

    public static final int dp_54 = 0x7f0700f9;

    public static final int dp_55 = 0x7f0700fa;

    public static final int dp_56 = 0x7f0700fb;

    public static final int dp_57 = 0x7f0700fc;

    public static final int dp_58 = 0x7f0700fd;

    public static final int dp_6 = 0x7f0700fe;

    public static final int dp_60 = 0x7f0700ff;

    public static final int dp_61 = 0x7f070100;

    public static final int dp_62 = 0x7f070101;

    public static final int dp_63 = 0x7f070102;

    public static final int dp_64 = 0x7f070103;

    public static final int dp_65 = 0x7f070104;

    public static final int dp_66 = 0x7f070105;

    public static final int dp_67 = 0x7f070106;

    public static final int dp_69 = 0x7f070107;

    public static final int dp_7 = 0x7f070108;

    public static final int dp_70 = 0x7f070109;

    public static final int dp_72 = 0x7f07010a;

    public static final int dp_75 = 0x7f07010b;

    public static final int dp_78 = 0x7f07010c;

    public static final int dp_79 = 0x7f07010d;

    public static final int dp_8 = 0x7f07010e;

    public static final int dp_80 = 0x7f07010f;

    public static final int dp_81 = 0x7f070110;

    public static final int dp_82 = 0x7f070111;

    public static final int dp_83 = 0x7f070112;

    public static final int dp_84 = 0x7f070113;

    public static final int dp_85 = 0x7f070114;

    public static final int dp_86 = 0x7f070115;

    public static final int dp_9 = 0x7f070116;

    public static final int dp_90 = 0x7f070117;

    public static final int dp_93 = 0x7f070118;

    public static final int dp_94 = 0x7f070119;

    public static final int dp_95 = 0x7f07011a;

    public static final int dp_97 = 0x7f07011b;

    public static final int dp_98 = 0x7f07011c;

    public static final int font_20 = 0x7f070120;

    public static final int font_24 = 0x7f070121;

    public static final int font_30 = 0x7f070122;

    public static final int font_32 = 0x7f070123;

    public static final int font_36 = 0x7f070124;

    public static final int sp_10 = 0x7f0702c2;

    public static final int sp_11 = 0x7f0702c3;

    public static final int sp_12 = 0x7f0702c4;

    public static final int sp_13 = 0x7f0702c5;

    public static final int sp_14 = 0x7f0702c6;

    public static final int sp_15 = 0x7f0702c7;

    public static final int sp_16 = 0x7f0702c8;

    public static final int sp_17 = 0x7f0702c9;

    public static final int sp_18 = 0x7f0702ca;

    public static final int sp_20 = 0x7f0702cb;

    public static final int sp_21 = 0x7f0702cc;

    public static final int sp_22 = 0x7f0702cd;

    public static final int sp_25 = 0x7f0702ce;

    public static final int sp_30 = 0x7f0702cf;

    public static final int sp_34 = 0x7f0702d0;

    public static final int sp_8 = 0x7f0702d1;

    public static final int text_margin = 0x7f0702df;

    private dimen() {}
  }

  public static final class drawable {
    public static final int aa = 0x7f080006;

    public static final int bg_white50_to_white_border_10 = 0x7f080058;

    public static final int border_black_10_1 = 0x7f080059;

    public static final int but_bg_white50_30 = 0x7f080062;

    public static final int ic_launcher_background = 0x7f08006b;

    public static final int ic_main_home = 0x7f08006f;

    public static final int ic_main_knowledge = 0x7f080070;

    public static final int ic_main_mine = 0x7f080071;

    public static final int icon_banner1 = 0x7f080076;

    public static final int icon_welcome_bg = 0x7f080077;

    public static final int rotate_loding = 0x7f0800f1;

    public static final int sp_bg_fd7f63_50 = 0x7f0800f2;

    public static final int sp_bg_pink_60 = 0x7f0800f3;

    public static final int sp_bg_pink_border_60 = 0x7f0800f4;

    public static final int sp_bg_white_10 = 0x7f0800f5;

    public static final int sp_bg_white_50 = 0x7f0800f6;

    public static final int sp_bg_windowbg_10 = 0x7f0800f7;

    public static final int sp_black_60 = 0x7f0800f8;

    public static final int sp_border_black_60 = 0x7f0800f9;

    public static final int sport_list_type_sele = 0x7f0800fa;

    public static final int sport_list_type_text_color = 0x7f0800fb;

    private drawable() {}
  }

  public static final class id {
    public static final int activityHomeViewpage = 0x7f09004a;

    public static final int affirmTv = 0x7f09004d;

    public static final int ageTv = 0x7f09004e;

    public static final int agreeBut = 0x7f09004f;

    public static final int agreementIv = 0x7f090050;

    public static final int agreementLin = 0x7f090051;

    public static final int agreementTv = 0x7f090052;

    public static final int allStepTv = 0x7f090057;

    public static final int avatarIv = 0x7f090064;

    public static final int avatarLin = 0x7f090065;

    public static final int averageCon = 0x7f090066;

    public static final int avgDistanceNameTv = 0x7f090067;

    public static final int avgDistanceTv = 0x7f090068;

    public static final int avgStepNameTv = 0x7f090069;

    public static final int avgStepTv = 0x7f09006a;

    public static final int backTv = 0x7f09006c;

    public static final int banner = 0x7f09006d;

    public static final int calendarClickView = 0x7f090084;

    public static final int calendarView = 0x7f090085;

    public static final int calulateTv = 0x7f090087;

    public static final int chartView = 0x7f090093;

    public static final int chooseIv = 0x7f09009c;

    public static final int clothesIndexDetailTv = 0x7f0900a4;

    public static final int collectIv = 0x7f0900a6;

    public static final int collectNumTv = 0x7f0900a7;

    public static final int colseIv = 0x7f0900a8;

    public static final int commentAllTv = 0x7f0900a9;

    public static final int commentLin = 0x7f0900aa;

    public static final int commentRecy = 0x7f0900ab;

    public static final int confirmTv = 0x7f0900ae;

    public static final int constraintLayout = 0x7f0900b1;

    public static final int constraintLayout2 = 0x7f0900b2;

    public static final int contentEt = 0x7f0900b5;

    public static final int contentTv = 0x7f0900b7;

    public static final int curMouthTv = 0x7f0900bf;

    public static final int dataLin = 0x7f0900c4;

    public static final int dataRecy = 0x7f0900c5;

    public static final int dateCon = 0x7f0900c6;

    public static final int dateLin = 0x7f0900c7;

    public static final int dateTv = 0x7f0900c8;

    public static final int deleteUserTv = 0x7f0900cf;

    public static final int dialog_tips_left_bt = 0x7f0900db;

    public static final int dialog_tips_mesage_tv = 0x7f0900dc;

    public static final int dialog_tips_par_lin = 0x7f0900dd;

    public static final int dialog_tips_progressBar = 0x7f0900de;

    public static final int dialog_tips_right_bt = 0x7f0900df;

    public static final int dialog_tips_title_tv = 0x7f0900e0;

    public static final int dialog_tips_tv = 0x7f0900e1;

    public static final int divider = 0x7f0900ea;

    public static final int divider1 = 0x7f0900eb;

    public static final int divider2 = 0x7f0900ec;

    public static final int durationDaysTv = 0x7f0900f6;

    public static final int earlyWarningCons = 0x7f0900f7;

    public static final int earlyWarningTv = 0x7f0900f8;

    public static final int finishIv = 0x7f09010f;

    public static final int finishTv = 0x7f090110;

    public static final int getCodeTv = 0x7f090120;

    public static final int goAgreement = 0x7f090124;

    public static final int goCodeLoginTv = 0x7f090125;

    public static final int goEditorIv = 0x7f090126;

    public static final int goForgetPwdTv = 0x7f090127;

    public static final int goMyLike = 0x7f090128;

    public static final int goPwdLoginTv = 0x7f090129;

    public static final int goRegisterTv = 0x7f09012a;

    public static final int goSetting = 0x7f09012b;

    public static final int guideline2 = 0x7f090133;

    public static final int guideline3 = 0x7f090134;

    public static final int guideline5 = 0x7f090135;

    public static final int guideline6 = 0x7f090136;

    public static final int headlineTv = 0x7f090138;

    public static final int heightEt = 0x7f090139;

    public static final int heightTv = 0x7f09013a;

    public static final int icBmiIv = 0x7f090146;

    public static final int icSportIv = 0x7f090147;

    public static final int image = 0x7f09014e;

    public static final int imageView = 0x7f09014f;

    public static final int imageView10 = 0x7f090150;

    public static final int imageView11 = 0x7f090151;

    public static final int imageView12 = 0x7f090152;

    public static final int imageView16 = 0x7f090153;

    public static final int imageView17 = 0x7f090154;

    public static final int imageView18 = 0x7f090155;

    public static final int imageView19 = 0x7f090156;

    public static final int imageView2 = 0x7f090157;

    public static final int imageView3 = 0x7f090158;

    public static final int imageView4 = 0x7f090159;

    public static final int imageView5 = 0x7f09015a;

    public static final int imageView6 = 0x7f09015b;

    public static final int imageView7 = 0x7f09015c;

    public static final int imageView8 = 0x7f09015d;

    public static final int imageView9 = 0x7f09015e;

    public static final int iv_show = 0x7f090179;

    public static final int keywordEt = 0x7f09017d;

    public static final int lastMonthIv = 0x7f09017f;

    public static final int lastYearIv = 0x7f090180;

    public static final int likeIv = 0x7f09018b;

    public static final int likeNumTv = 0x7f09018c;

    public static final int linearLayout = 0x7f090191;

    public static final int locationTv = 0x7f090196;

    public static final int loginCodeRel = 0x7f090197;

    public static final int loginPhoneRel = 0x7f090198;

    public static final int loginPwdAgainRel = 0x7f090199;

    public static final int loginPwdRel = 0x7f09019a;

    public static final int loginTv = 0x7f09019b;

    public static final int logoutTv = 0x7f09019c;

    public static final int lookNumTv = 0x7f09019e;

    public static final int mWebView = 0x7f09019f;

    public static final int mainHomeIv = 0x7f0901a0;

    public static final int mainHomeLin = 0x7f0901a1;

    public static final int mainHomeTv = 0x7f0901a2;

    public static final int mainKnowledgeIv = 0x7f0901a3;

    public static final int mainKnowledgeLin = 0x7f0901a4;

    public static final int mainKnowledgeTv = 0x7f0901a5;

    public static final int mainMineIv = 0x7f0901a6;

    public static final int mainMineLin = 0x7f0901a7;

    public static final int mainMineTv = 0x7f0901a8;

    public static final int myBmiCons = 0x7f0901eb;

    public static final int myBmiIv = 0x7f0901ec;

    public static final int myBmiLin = 0x7f0901ed;

    public static final int myBmiTv = 0x7f0901ee;

    public static final int myCollectLin = 0x7f0901ef;

    public static final int myDateLin = 0x7f0901f0;

    public static final int mySportCons = 0x7f0901f1;

    public static final int mySportLin = 0x7f0901f2;

    public static final int myStepNumTv = 0x7f0901f3;

    public static final int nameEt = 0x7f0901f4;

    public static final int nameTv = 0x7f0901f5;

    public static final int navigation1 = 0x7f0901f6;

    public static final int navigation2 = 0x7f0901f7;

    public static final int navigation3 = 0x7f0901f8;

    public static final int newxtDateTv = 0x7f090203;

    public static final int nextDateCon = 0x7f090204;

    public static final int nextMonthIv = 0x7f090205;

    public static final int nextYearIv = 0x7f090206;

    public static final int nickNameLin = 0x7f090207;

    public static final int nickNameTv = 0x7f090208;

    public static final int nicknameTv = 0x7f090209;

    public static final int noDataTipLin = 0x7f09020a;

    public static final int numOfLikesTv = 0x7f090213;

    public static final int numTv = 0x7f090214;

    public static final int otherIv = 0x7f09021a;

    public static final int otherTv = 0x7f09021b;

    public static final int pageTitle = 0x7f090220;

    public static final int periodCon = 0x7f09022c;

    public static final int periodTV = 0x7f09022d;

    public static final int picIv = 0x7f09022e;

    public static final int privacyLin = 0x7f09023d;

    public static final int radioDay = 0x7f090241;

    public static final int radioMonth = 0x7f090242;

    public static final int radioWeek = 0x7f090243;

    public static final int refresh = 0x7f090247;

    public static final int refreshLayout = 0x7f090248;

    public static final int refuseBut = 0x7f090249;

    public static final int reportIv = 0x7f09024a;

    public static final int reportTypeRecy = 0x7f09024b;

    public static final int ry_select = 0x7f090259;

    public static final int searchIv = 0x7f090266;

    public static final int sendCommentRel = 0x7f090276;

    public static final int sendIv = 0x7f090277;

    public static final int setCodeEt = 0x7f090278;

    public static final int setPhoneEt = 0x7f090279;

    public static final int setPwdAgainEt = 0x7f09027a;

    public static final int setPwdEt = 0x7f09027b;

    public static final int stepTv = 0x7f0902a8;

    public static final int submitTv = 0x7f0902ac;

    public static final int sunIndexDetailTv = 0x7f0902af;

    public static final int sustainCon = 0x7f0902b1;

    public static final int temperatureRangeTv = 0x7f0902c0;

    public static final int temperatureTv = 0x7f0902c1;

    public static final int textView = 0x7f0902cd;

    public static final int textView10 = 0x7f0902ce;

    public static final int textView11 = 0x7f0902cf;

    public static final int textView12 = 0x7f0902d0;

    public static final int textView13 = 0x7f0902d1;

    public static final int textView14 = 0x7f0902d2;

    public static final int textView15 = 0x7f0902d3;

    public static final int textView16 = 0x7f0902d4;

    public static final int textView23 = 0x7f0902d5;

    public static final int textView25 = 0x7f0902d6;

    public static final int textView3 = 0x7f0902d7;

    public static final int textView4 = 0x7f0902d8;

    public static final int textView5 = 0x7f0902d9;

    public static final int textView6 = 0x7f0902da;

    public static final int textView7 = 0x7f0902db;

    public static final int textView8 = 0x7f0902dc;

    public static final int textView9 = 0x7f0902dd;

    public static final int timeTv = 0x7f0902eb;

    public static final int tipsTv = 0x7f0902ec;

    public static final int titleTv = 0x7f0902f0;

    public static final int titleTv2 = 0x7f0902f1;

    public static final int titleTv3 = 0x7f0902f2;

    public static final int totalDistanceNameTv = 0x7f0902fa;

    public static final int totalDistanceTv = 0x7f0902fb;

    public static final int totalStepNameTv = 0x7f0902fc;

    public static final int totalStepTv = 0x7f0902fd;

    public static final int tv_select = 0x7f090319;

    public static final int typeRadio = 0x7f09031c;

    public static final int umbrellaIndexDetailTv = 0x7f090320;

    public static final int updateTimeTv = 0x7f090325;

    public static final int userAvatarIv = 0x7f090327;

    public static final int userNameTv = 0x7f090328;

    public static final int usernameTv = 0x7f090329;

    public static final int versionTv = 0x7f09032a;

    public static final int view = 0x7f090331;

    public static final int view1 = 0x7f090332;

    public static final int view11 = 0x7f090333;

    public static final int view2 = 0x7f090334;

    public static final int view3 = 0x7f090335;

    public static final int view4 = 0x7f090336;

    public static final int view5 = 0x7f090337;

    public static final int view_line = 0x7f09033c;

    public static final int weatherBgIv = 0x7f090348;

    public static final int weatherTv = 0x7f090349;

    public static final int webContent = 0x7f09034a;

    public static final int wechatLoginIv = 0x7f09034b;

    public static final int weightEt = 0x7f09034c;

    public static final int weightTv = 0x7f09034d;

    public static final int welcomeBg = 0x7f09034e;

    public static final int windTv = 0x7f09036a;

    public static final int wxLin = 0x7f090374;

    public static final int wxNameTv = 0x7f090375;

    private id() {}
  }

  public static final class layout {
    public static final int activity_bmi_calulate = 0x7f0c001c;

    public static final int activity_bmi_result = 0x7f0c001d;

    public static final int activity_bmi_show = 0x7f0c001e;

    public static final int activity_editor_name = 0x7f0c001f;

    public static final int activity_editor_userinfo = 0x7f0c0020;

    public static final int activity_forget_pwd_and_register = 0x7f0c0021;

    public static final int activity_guidance = 0x7f0c0022;

    public static final int activity_knowledge_details = 0x7f0c0023;

    public static final int activity_login = 0x7f0c0024;

    public static final int activity_main = 0x7f0c0025;

    public static final int activity_menstrual_period = 0x7f0c0026;

    public static final int activity_my_collect = 0x7f0c0027;

    public static final int activity_my_like_list = 0x7f0c0028;

    public static final int activity_my_sport = 0x7f0c0029;

    public static final int activity_pwd_login = 0x7f0c002a;

    public static final int activity_report = 0x7f0c002b;

    public static final int activity_setting = 0x7f0c002c;

    public static final int activity_sport_list = 0x7f0c002d;

    public static final int activity_web_show = 0x7f0c002e;

    public static final int activity_welcome = 0x7f0c002f;

    public static final int activity_wx_entry = 0x7f0c0030;

    public static final int dialog_choose_view = 0x7f0c0043;

    public static final int dialog_custom_month_view = 0x7f0c0044;

    public static final int dialog_tips = 0x7f0c004c;

    public static final int dialog_yinsi_view = 0x7f0c004d;

    public static final int fragment_home = 0x7f0c004e;

    public static final int fragment_knowledge = 0x7f0c004f;

    public static final int fragment_mine = 0x7f0c0050;

    public static final int item_bottom_dialog = 0x7f0c0051;

    public static final int item_knowledge_details_comment_view = 0x7f0c0052;

    public static final int item_knowledge_image_view = 0x7f0c0053;

    public static final int item_knowledge_view = 0x7f0c0054;

    public static final int item_my_like_list_view = 0x7f0c0055;

    public static final int item_my_sport_view = 0x7f0c0056;

    public static final int item_report_type_view = 0x7f0c0057;

    public static final int layout_bottom = 0x7f0c0058;

    public static final int view_titlebar = 0x7f0c00c1;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0d0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_avatar_default = 0x7f0e0001;

    public static final int ic_back_left_black = 0x7f0e0002;

    public static final int ic_back_right_black = 0x7f0e0003;

    public static final int ic_bmi_criterion = 0x7f0e0004;

    public static final int ic_bmi_criterion1 = 0x7f0e0005;

    public static final int ic_bmi_criterion2 = 0x7f0e0006;

    public static final int ic_bmi_criterion3 = 0x7f0e0007;

    public static final int ic_bmi_criterion4 = 0x7f0e0008;

    public static final int ic_bmi_criterion5 = 0x7f0e0009;

    public static final int ic_bmi_point = 0x7f0e000a;

    public static final int ic_bottom_logo = 0x7f0e000b;

    public static final int ic_close = 0x7f0e000c;

    public static final int ic_comment_send = 0x7f0e000d;

    public static final int ic_date_last_mouth = 0x7f0e000e;

    public static final int ic_date_last_year = 0x7f0e000f;

    public static final int ic_date_next_mouth = 0x7f0e0010;

    public static final int ic_date_next_year = 0x7f0e0011;

    public static final int ic_home_location = 0x7f0e0012;

    public static final int ic_home_setting_date = 0x7f0e0013;

    public static final int ic_home_top_bg = 0x7f0e0014;

    public static final int ic_home_weather_clothes = 0x7f0e0015;

    public static final int ic_home_weather_humidness = 0x7f0e0016;

    public static final int ic_home_weather_rain = 0x7f0e0017;

    public static final int ic_home_weather_sun = 0x7f0e0018;

    public static final int ic_knowledge_collect_false = 0x7f0e0019;

    public static final int ic_knowledge_collect_true = 0x7f0e001a;

    public static final int ic_knowledge_comment = 0x7f0e001b;

    public static final int ic_knowledge_like_false = 0x7f0e001c;

    public static final int ic_knowledge_like_true = 0x7f0e001d;

    public static final int ic_knowledge_search = 0x7f0e001e;

    public static final int ic_launcher = 0x7f0e001f;

    public static final int ic_launcher_round = 0x7f0e0020;

    public static final int ic_login_agreement_agree = 0x7f0e0021;

    public static final int ic_login_agreement_refuse = 0x7f0e0022;

    public static final int ic_login_code = 0x7f0e0023;

    public static final int ic_login_phone = 0x7f0e0024;

    public static final int ic_login_pwd = 0x7f0e0025;

    public static final int ic_login_wechat = 0x7f0e0026;

    public static final int ic_main_bottom_nav_home_false = 0x7f0e0027;

    public static final int ic_main_bottom_nav_home_true = 0x7f0e0028;

    public static final int ic_main_bottom_nav_knowledge_false = 0x7f0e0029;

    public static final int ic_main_bottom_nav_knowledge_true = 0x7f0e002a;

    public static final int ic_main_bottom_nav_mine_false = 0x7f0e002b;

    public static final int ic_main_bottom_nav_mine_true = 0x7f0e002c;

    public static final int ic_main_mine_false = 0x7f0e002d;

    public static final int ic_main_mine_true = 0x7f0e002e;

    public static final int ic_main_record_false = 0x7f0e002f;

    public static final int ic_main_record_true = 0x7f0e0030;

    public static final int ic_main_street_false = 0x7f0e0031;

    public static final int ic_main_street_true = 0x7f0e0032;

    public static final int ic_mine_editor_info = 0x7f0e0033;

    public static final int ic_mine_setting = 0x7f0e0034;

    public static final int ic_mine_top_bg = 0x7f0e0035;

    public static final int ic_more_black = 0x7f0e0036;

    public static final int ic_my_bmi = 0x7f0e0037;

    public static final int ic_my_date = 0x7f0e0038;

    public static final int ic_my_sport = 0x7f0e0039;

    public static final int ic_reckoner_pink = 0x7f0e003a;

    public static final int ic_top = 0x7f0e003b;

    public static final int ic_weather_warn = 0x7f0e003c;

    public static final int ic_welcome_logo = 0x7f0e003d;

    public static final int icon_home_center_left = 0x7f0e003e;

    public static final int icon_home_center_right = 0x7f0e003f;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11001d;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f120008;

    public static final int DialogTheme = 0x7f120118;

    public static final int Theme_Light_Dialog = 0x7f120204;

    public static final int Theme_Nuannuan = 0x7f12024e;

    private style() {}
  }

  public static final class styleable {
    public static final int[] PointerImageView = { 
      0x7f040375
    };

    public static final int PointerImageView_quantity = 0;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    private xml() {}
  }
}
