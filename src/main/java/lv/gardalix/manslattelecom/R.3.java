package lv.gardalix.manslattelecom;

public final class R {

    public static final class string {

        public static int library_androidx_appcompat__appcompat_resources_repositoryLink = 0x7f140315;

        public static int library_androidx_arch_core__core_common_author = 0x7f140316;

        public static int library_androidx_arch_core__core_common_isOpenSource = 0x7f140317;

        public static int library_androidx_arch_core__core_common_libraryArtifactId = 0x7f140318;

        public static int library_androidx_arch_core__core_common_libraryDescription = 0x7f140319;

        public static int library_androidx_arch_core__core_common_libraryName = 0x7f14031a;

        public static int library_androidx_arch_core__core_common_libraryVersion = 0x7f14031b;

        public static int library_androidx_arch_core__core_common_libraryWebsite = 0x7f14031c;

        public static int library_androidx_arch_core__core_common_licenseId = 0x7f14031d;

        public static int library_androidx_arch_core__core_common_licenseIds = 0x7f14031e;

        public static int library_androidx_arch_core__core_common_owner = 0x7f14031f;

        public static int library_androidx_arch_core__core_common_repositoryLink = 0x7f140320;

        public static int library_androidx_arch_core__core_runtime_author = 0x7f140321;

        public static int library_androidx_arch_core__core_runtime_isOpenSource = 0x7f140322;

        public static int library_androidx_arch_core__core_runtime_libraryArtifactId = 0x7f140323;

        public static int library_androidx_arch_core__core_runtime_libraryDescription = 0x7f140324;

        public static int library_androidx_arch_core__core_runtime_libraryName = 0x7f140325;

        public static int library_androidx_arch_core__core_runtime_libraryVersion = 0x7f140326;

        public static int library_androidx_arch_core__core_runtime_libraryWebsite = 0x7f140327;

        public static int library_androidx_arch_core__core_runtime_licenseId = 0x7f140328;

        public static int library_androidx_arch_core__core_runtime_licenseIds = 0x7f140329;

        public static int library_androidx_arch_core__core_runtime_owner = 0x7f14032a;

        public static int library_androidx_arch_core__core_runtime_repositoryLink = 0x7f14032b;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_author = 0x7f14032c;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_isOpenSource = 0x7f14032d;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryArtifactId = 0x7f14032e;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryDescription = 0x7f14032f;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryName = 0x7f140330;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryVersion = 0x7f140331;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryWebsite = 0x7f140332;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_licenseId = 0x7f140333;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_licenseIds = 0x7f140334;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_owner = 0x7f140335;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_repositoryLink = 0x7f140336;

        public static int library_androidx_browser__browser_author = 0x7f140337;

        public static int library_androidx_browser__browser_isOpenSource = 0x7f140338;

        public static int library_androidx_browser__browser_libraryArtifactId = 0x7f140339;

        public static int library_androidx_browser__browser_libraryDescription = 0x7f14033a;

        public static int library_androidx_browser__browser_libraryName = 0x7f14033b;

        public static int library_androidx_browser__browser_libraryVersion = 0x7f14033c;

        public static int library_androidx_browser__browser_libraryWebsite = 0x7f14033d;

        public static int library_androidx_browser__browser_licenseId = 0x7f14033e;

        public static int library_androidx_browser__browser_licenseIds = 0x7f14033f;

        public static int library_androidx_browser__browser_owner = 0x7f140340;

        public static int library_androidx_browser__browser_repositoryLink = 0x7f140341;

        public static int library_androidx_cardview__cardview_author = 0x7f140342;

        public static int library_androidx_cardview__cardview_isOpenSource = 0x7f140343;

        public static int library_androidx_cardview__cardview_libraryArtifactId = 0x7f140344;

        public static int library_androidx_cardview__cardview_libraryDescription = 0x7f140345;

        public static int library_androidx_cardview__cardview_libraryName = 0x7f140346;

        public static int library_androidx_cardview__cardview_libraryVersion = 0x7f140347;

        public static int library_androidx_cardview__cardview_libraryWebsite = 0x7f140348;

        public static int library_androidx_cardview__cardview_licenseId = 0x7f140349;

        public static int library_androidx_cardview__cardview_licenseIds = 0x7f14034a;

        public static int library_androidx_cardview__cardview_owner = 0x7f14034b;

        public static int library_androidx_cardview__cardview_repositoryLink = 0x7f14034c;

        public static int library_androidx_collection__collection_author = 0x7f14034d;

        public static int library_androidx_collection__collection_isOpenSource = 0x7f14034e;

        public static int library_androidx_collection__collection_jvm_author = 0x7f14034f;

        public static int library_androidx_collection__collection_jvm_isOpenSource = 0x7f140350;

        public static int library_androidx_collection__collection_jvm_libraryArtifactId = 0x7f140351;

        public static int library_androidx_collection__collection_jvm_libraryDescription = 0x7f140352;

        public static int library_androidx_collection__collection_jvm_libraryName = 0x7f140353;

        public static int library_androidx_collection__collection_jvm_libraryVersion = 0x7f140354;

        public static int library_androidx_collection__collection_jvm_libraryWebsite = 0x7f140355;

        public static int library_androidx_collection__collection_jvm_licenseId = 0x7f140356;

        public static int library_androidx_collection__collection_jvm_licenseIds = 0x7f140357;

        public static int library_androidx_collection__collection_jvm_owner = 0x7f140358;

        public static int library_androidx_collection__collection_jvm_repositoryLink = 0x7f140359;

        public static int library_androidx_collection__collection_ktx_author = 0x7f14035a;

        public static int library_androidx_collection__collection_ktx_isOpenSource = 0x7f14035b;

        public static int library_androidx_collection__collection_ktx_libraryArtifactId = 0x7f14035c;

        public static int library_androidx_collection__collection_ktx_libraryDescription = 0x7f14035d;

        public static int library_androidx_collection__collection_ktx_libraryName = 0x7f14035e;

        public static int library_androidx_collection__collection_ktx_libraryVersion = 0x7f14035f;

        public static int library_androidx_collection__collection_ktx_libraryWebsite = 0x7f140360;

        public static int library_androidx_collection__collection_ktx_licenseId = 0x7f140361;

        public static int library_androidx_collection__collection_ktx_licenseIds = 0x7f140362;

        public static int library_androidx_collection__collection_ktx_owner = 0x7f140363;

        public static int library_androidx_collection__collection_ktx_repositoryLink = 0x7f140364;

        public static int library_androidx_collection__collection_libraryArtifactId = 0x7f140365;

        public static int library_androidx_collection__collection_libraryDescription = 0x7f140366;

        public static int library_androidx_collection__collection_libraryName = 0x7f140367;

        public static int library_androidx_collection__collection_libraryVersion = 0x7f140368;

        public static int library_androidx_collection__collection_libraryWebsite = 0x7f140369;

        public static int library_androidx_collection__collection_licenseId = 0x7f14036a;

        public static int library_androidx_collection__collection_licenseIds = 0x7f14036b;

        public static int library_androidx_collection__collection_owner = 0x7f14036c;

        public static int library_androidx_collection__collection_repositoryLink = 0x7f14036d;

        public static int library_androidx_compose_animation__animation_android_author = 0x7f14036e;

        public static int library_androidx_compose_animation__animation_android_isOpenSource = 0x7f14036f;

        public static int library_androidx_compose_animation__animation_android_libraryArtifactId = 0x7f140370;

        public static int library_androidx_compose_animation__animation_android_libraryDescription = 0x7f140371;

        public static int library_androidx_compose_animation__animation_android_libraryName = 0x7f140372;

        public static int library_androidx_compose_animation__animation_android_libraryVersion = 0x7f140373;

        public static int library_androidx_compose_animation__animation_android_libraryWebsite = 0x7f140374;

        public static int library_androidx_compose_animation__animation_android_licenseId = 0x7f140375;

        public static int library_androidx_compose_animation__animation_android_licenseIds = 0x7f140376;

        public static int library_androidx_compose_animation__animation_android_owner = 0x7f140377;

        public static int library_androidx_compose_animation__animation_android_repositoryLink = 0x7f140378;

        public static int library_androidx_compose_animation__animation_author = 0x7f140379;

        public static int library_androidx_compose_animation__animation_core_android_author = 0x7f14037a;

        public static int library_androidx_compose_animation__animation_core_android_isOpenSource = 0x7f14037b;

        public static int library_androidx_compose_animation__animation_core_android_libraryArtifactId = 0x7f14037c;

        public static int library_androidx_compose_animation__animation_core_android_libraryDescription = 0x7f14037d;

        public static int library_androidx_compose_animation__animation_core_android_libraryName = 0x7f14037e;

        public static int library_androidx_compose_animation__animation_core_android_libraryVersion = 0x7f14037f;

        public static int library_androidx_compose_animation__animation_core_android_libraryWebsite = 0x7f140380;

        public static int library_androidx_compose_animation__animation_core_android_licenseId = 0x7f140381;

        public static int library_androidx_compose_animation__animation_core_android_licenseIds = 0x7f140382;

        public static int library_androidx_compose_animation__animation_core_android_owner = 0x7f140383;

        public static int library_androidx_compose_animation__animation_core_android_repositoryLink = 0x7f140384;

        public static int library_androidx_compose_animation__animation_core_author = 0x7f140385;

        public static int library_androidx_compose_animation__animation_core_isOpenSource = 0x7f140386;

        public static int library_androidx_compose_animation__animation_core_libraryArtifactId = 0x7f140387;

        public static int library_androidx_compose_animation__animation_core_libraryDescription = 0x7f140388;

        public static int library_androidx_compose_animation__animation_core_libraryName = 0x7f140389;

        public static int library_androidx_compose_animation__animation_core_libraryVersion = 0x7f14038a;

        public static int library_androidx_compose_animation__animation_core_libraryWebsite = 0x7f14038b;

        public static int library_androidx_compose_animation__animation_core_licenseId = 0x7f14038c;

        public static int library_androidx_compose_animation__animation_core_licenseIds = 0x7f14038d;

        public static int library_androidx_compose_animation__animation_core_owner = 0x7f14038e;

        public static int library_androidx_compose_animation__animation_core_repositoryLink = 0x7f14038f;

        public static int library_androidx_compose_animation__animation_isOpenSource = 0x7f140390;

        public static int library_androidx_compose_animation__animation_libraryArtifactId = 0x7f140391;

        public static int library_androidx_compose_animation__animation_libraryDescription = 0x7f140392;

        public static int library_androidx_compose_animation__animation_libraryName = 0x7f140393;

        public static int library_androidx_compose_animation__animation_libraryVersion = 0x7f140394;

        public static int library_androidx_compose_animation__animation_libraryWebsite = 0x7f140395;

        public static int library_androidx_compose_animation__animation_licenseId = 0x7f140396;

        public static int library_androidx_compose_animation__animation_licenseIds = 0x7f140397;

        public static int library_androidx_compose_animation__animation_owner = 0x7f140398;

        public static int library_androidx_compose_animation__animation_repositoryLink = 0x7f140399;

        public static int library_androidx_compose_foundation__foundation_android_author = 0x7f14039a;

        public static int library_androidx_compose_foundation__foundation_android_isOpenSource = 0x7f14039b;

        public static int library_androidx_compose_foundation__foundation_android_libraryArtifactId = 0x7f14039c;

        public static int library_androidx_compose_foundation__foundation_android_libraryDescription = 0x7f14039d;

        public static int library_androidx_compose_foundation__foundation_android_libraryName = 0x7f14039e;

        public static int library_androidx_compose_foundation__foundation_android_libraryVersion = 0x7f14039f;

        public static int library_androidx_compose_foundation__foundation_android_libraryWebsite = 0x7f1403a0;

        public static int library_androidx_compose_foundation__foundation_android_licenseId = 0x7f1403a1;

        public static int library_androidx_compose_foundation__foundation_android_licenseIds = 0x7f1403a2;

        public static int library_androidx_compose_foundation__foundation_android_owner = 0x7f1403a3;

        public static int library_androidx_compose_foundation__foundation_android_repositoryLink = 0x7f1403a4;

        public static int library_androidx_compose_foundation__foundation_author = 0x7f1403a5;

        public static int library_androidx_compose_foundation__foundation_isOpenSource = 0x7f1403a6;

        public static int library_androidx_compose_foundation__foundation_layout_android_author = 0x7f1403a7;

        public static int library_androidx_compose_foundation__foundation_layout_android_isOpenSource = 0x7f1403a8;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryArtifactId = 0x7f1403a9;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryDescription = 0x7f1403aa;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryName = 0x7f1403ab;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryVersion = 0x7f1403ac;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryWebsite = 0x7f1403ad;

        public static int library_androidx_compose_foundation__foundation_layout_android_licenseId = 0x7f1403ae;

        public static int library_androidx_compose_foundation__foundation_layout_android_licenseIds = 0x7f1403af;

        public static int library_androidx_compose_foundation__foundation_layout_android_owner = 0x7f1403b0;

        public static int library_androidx_compose_foundation__foundation_layout_android_repositoryLink = 0x7f1403b1;

        public static int library_androidx_compose_foundation__foundation_layout_author = 0x7f1403b2;

        public static int library_androidx_compose_foundation__foundation_layout_isOpenSource = 0x7f1403b3;

        public static int library_androidx_compose_foundation__foundation_layout_libraryArtifactId = 0x7f1403b4;

        public static int library_androidx_compose_foundation__foundation_layout_libraryDescription = 0x7f1403b5;

        public static int library_androidx_compose_foundation__foundation_layout_libraryName = 0x7f1403b6;

        public static int library_androidx_compose_foundation__foundation_layout_libraryVersion = 0x7f1403b7;

        public static int library_androidx_compose_foundation__foundation_layout_libraryWebsite = 0x7f1403b8;

        public static int library_androidx_compose_foundation__foundation_layout_licenseId = 0x7f1403b9;

        public static int library_androidx_compose_foundation__foundation_layout_licenseIds = 0x7f1403ba;

        public static int library_androidx_compose_foundation__foundation_layout_owner = 0x7f1403bb;

        public static int library_androidx_compose_foundation__foundation_layout_repositoryLink = 0x7f1403bc;

        public static int library_androidx_compose_foundation__foundation_libraryArtifactId = 0x7f1403bd;

        public static int library_androidx_compose_foundation__foundation_libraryDescription = 0x7f1403be;

        public static int library_androidx_compose_foundation__foundation_libraryName = 0x7f1403bf;

        public static int library_androidx_compose_foundation__foundation_libraryVersion = 0x7f1403c0;

        public static int library_androidx_compose_foundation__foundation_libraryWebsite = 0x7f1403c1;

        public static int library_androidx_compose_foundation__foundation_licenseId = 0x7f1403c2;

        public static int library_androidx_compose_foundation__foundation_licenseIds = 0x7f1403c3;

        public static int library_androidx_compose_foundation__foundation_owner = 0x7f1403c4;

        public static int library_androidx_compose_foundation__foundation_repositoryLink = 0x7f1403c5;

        public static int library_androidx_compose_material__material_android_author = 0x7f1403c6;

        public static int library_androidx_compose_material__material_android_isOpenSource = 0x7f1403c7;

        public static int library_androidx_compose_material__material_android_libraryArtifactId = 0x7f1403c8;

        public static int library_androidx_compose_material__material_android_libraryDescription = 0x7f1403c9;

        public static int library_androidx_compose_material__material_android_libraryName = 0x7f1403ca;

        public static int library_androidx_compose_material__material_android_libraryVersion = 0x7f1403cb;

        public static int library_androidx_compose_material__material_android_libraryWebsite = 0x7f1403cc;

        public static int library_androidx_compose_material__material_android_licenseId = 0x7f1403cd;

        public static int library_androidx_compose_material__material_android_licenseIds = 0x7f1403ce;

        public static int library_androidx_compose_material__material_android_owner = 0x7f1403cf;

        public static int library_androidx_compose_material__material_android_repositoryLink = 0x7f1403d0;

        public static int library_androidx_compose_material__material_author = 0x7f1403d1;

        public static int library_androidx_compose_material__material_icons_core_android_author = 0x7f1403d2;

        public static int library_androidx_compose_material__material_icons_core_android_isOpenSource = 0x7f1403d3;

        public static int library_androidx_compose_material__material_icons_core_android_libraryArtifactId = 0x7f1403d4;

        public static int library_androidx_compose_material__material_icons_core_android_libraryDescription = 0x7f1403d5;

        public static int library_androidx_compose_material__material_icons_core_android_libraryName = 0x7f1403d6;

        public static int library_androidx_compose_material__material_icons_core_android_libraryVersion = 0x7f1403d7;

        public static int library_androidx_compose_material__material_icons_core_android_libraryWebsite = 0x7f1403d8;

        public static int library_androidx_compose_material__material_icons_core_android_licenseId = 0x7f1403d9;

        public static int library_androidx_compose_material__material_icons_core_android_licenseIds = 0x7f1403da;

        public static int library_androidx_compose_material__material_icons_core_android_owner = 0x7f1403db;

        public static int library_androidx_compose_material__material_icons_core_android_repositoryLink = 0x7f1403dc;

        public static int library_androidx_compose_material__material_icons_core_author = 0x7f1403dd;

        public static int library_androidx_compose_material__material_icons_core_isOpenSource = 0x7f1403de;

        public static int library_androidx_compose_material__material_icons_core_libraryArtifactId = 0x7f1403df;

        public static int library_androidx_compose_material__material_icons_core_libraryDescription = 0x7f1403e0;

        public static int library_androidx_compose_material__material_icons_core_libraryName = 0x7f1403e1;

        public static int library_androidx_compose_material__material_icons_core_libraryVersion = 0x7f1403e2;

        public static int library_androidx_compose_material__material_icons_core_libraryWebsite = 0x7f1403e3;

        public static int library_androidx_compose_material__material_icons_core_licenseId = 0x7f1403e4;

        public static int library_androidx_compose_material__material_icons_core_licenseIds = 0x7f1403e5;

        public static int library_androidx_compose_material__material_icons_core_owner = 0x7f1403e6;

        public static int library_androidx_compose_material__material_icons_core_repositoryLink = 0x7f1403e7;

        public static int library_androidx_compose_material__material_isOpenSource = 0x7f1403e8;

        public static int library_androidx_compose_material__material_libraryArtifactId = 0x7f1403e9;

        public static int library_androidx_compose_material__material_libraryDescription = 0x7f1403ea;

        public static int library_androidx_compose_material__material_libraryName = 0x7f1403eb;

        public static int library_androidx_compose_material__material_libraryVersion = 0x7f1403ec;

        public static int library_androidx_compose_material__material_libraryWebsite = 0x7f1403ed;

        public static int library_androidx_compose_material__material_licenseId = 0x7f1403ee;

        public static int library_androidx_compose_material__material_licenseIds = 0x7f1403ef;

        public static int library_androidx_compose_material__material_owner = 0x7f1403f0;

        public static int library_androidx_compose_material__material_repositoryLink = 0x7f1403f1;

        public static int library_androidx_compose_material__material_ripple_android_author = 0x7f1403f2;

        public static int library_androidx_compose_material__material_ripple_android_isOpenSource = 0x7f1403f3;

        public static int library_androidx_compose_material__material_ripple_android_libraryArtifactId = 0x7f1403f4;

        public static int library_androidx_compose_material__material_ripple_android_libraryDescription = 0x7f1403f5;

        public static int library_androidx_compose_material__material_ripple_android_libraryName = 0x7f1403f6;

        public static int library_androidx_compose_material__material_ripple_android_libraryVersion = 0x7f1403f7;

        public static int library_androidx_compose_material__material_ripple_android_libraryWebsite = 0x7f1403f8;

        public static int library_androidx_compose_material__material_ripple_android_licenseId = 0x7f1403f9;

        public static int library_androidx_compose_material__material_ripple_android_licenseIds = 0x7f1403fa;

        public static int library_androidx_compose_material__material_ripple_android_owner = 0x7f1403fb;

        public static int library_androidx_compose_material__material_ripple_android_repositoryLink = 0x7f1403fc;

        public static int library_androidx_compose_material__material_ripple_author = 0x7f1403fd;

        public static int library_androidx_compose_material__material_ripple_isOpenSource = 0x7f1403fe;

        public static int library_androidx_compose_material__material_ripple_libraryArtifactId = 0x7f1403ff;

        public static int library_androidx_compose_material__material_ripple_libraryDescription = 0x7f140400;

        public static int library_androidx_compose_material__material_ripple_libraryName = 0x7f140401;

        public static int library_androidx_compose_material__material_ripple_libraryVersion = 0x7f140402;

        public static int library_androidx_compose_material__material_ripple_libraryWebsite = 0x7f140403;

        public static int library_androidx_compose_material__material_ripple_licenseId = 0x7f140404;

        public static int library_androidx_compose_material__material_ripple_licenseIds = 0x7f140405;

        public static int library_androidx_compose_material__material_ripple_owner = 0x7f140406;

        public static int library_androidx_compose_material__material_ripple_repositoryLink = 0x7f140407;

        public static int library_androidx_compose_runtime__runtime_android_author = 0x7f140408;

        public static int library_androidx_compose_runtime__runtime_android_isOpenSource = 0x7f140409;

        public static int library_androidx_compose_runtime__runtime_android_libraryArtifactId = 0x7f14040a;

        public static int library_androidx_compose_runtime__runtime_android_libraryDescription = 0x7f14040b;

        public static int library_androidx_compose_runtime__runtime_android_libraryName = 0x7f14040c;

        public static int library_androidx_compose_runtime__runtime_android_libraryVersion = 0x7f14040d;

        public static int library_androidx_compose_runtime__runtime_android_libraryWebsite = 0x7f14040e;

        public static int library_androidx_compose_runtime__runtime_android_licenseId = 0x7f14040f;

        public static int library_androidx_compose_runtime__runtime_android_licenseIds = 0x7f140410;

        public static int library_androidx_compose_runtime__runtime_android_owner = 0x7f140411;

        public static int library_androidx_compose_runtime__runtime_android_repositoryLink = 0x7f140412;

        public static int library_androidx_compose_runtime__runtime_author = 0x7f140413;

        public static int library_androidx_compose_runtime__runtime_isOpenSource = 0x7f140414;

        public static int library_androidx_compose_runtime__runtime_libraryArtifactId = 0x7f140415;

        public static int library_androidx_compose_runtime__runtime_libraryDescription = 0x7f140416;

        public static int library_androidx_compose_runtime__runtime_libraryName = 0x7f140417;

        public static int library_androidx_compose_runtime__runtime_libraryVersion = 0x7f140418;

        public static int library_androidx_compose_runtime__runtime_libraryWebsite = 0x7f140419;

        public static int library_androidx_compose_runtime__runtime_licenseId = 0x7f14041a;

        public static int library_androidx_compose_runtime__runtime_licenseIds = 0x7f14041b;

        public static int library_androidx_compose_runtime__runtime_livedata_author = 0x7f14041c;

        public static int library_androidx_compose_runtime__runtime_livedata_isOpenSource = 0x7f14041d;
    }
}
