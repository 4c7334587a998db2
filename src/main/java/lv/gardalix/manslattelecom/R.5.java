package lv.gardalix.manslattelecom;

// Generated resource identifiers; the nested string table holds the IDs of the bundled library metadata strings.
public final class R {
  public static final class string {
    public static int library_androidx_concurrent__concurrent_futures_libraryDescription=0x7f140513;

    public static int library_androidx_concurrent__concurrent_futures_libraryName=0x7f140514;

    public static int library_androidx_concurrent__concurrent_futures_libraryVersion=0x7f140515;

    public static int library_androidx_concurrent__concurrent_futures_libraryWebsite=0x7f140516;

    public static int library_androidx_concurrent__concurrent_futures_licenseId=0x7f140517;

    public static int library_androidx_concurrent__concurrent_futures_licenseIds=0x7f140518;

    public static int library_androidx_concurrent__concurrent_futures_owner=0x7f140519;

    public static int library_androidx_concurrent__concurrent_futures_repositoryLink=0x7f14051a;

    public static int library_androidx_constraintlayout__constraintlayout_author=0x7f14051b;

    public static int library_androidx_constraintlayout__constraintlayout_core_author=0x7f14051c;

    public static int library_androidx_constraintlayout__constraintlayout_core_isOpenSource=0x7f14051d;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryArtifactId=0x7f14051e;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryDescription=0x7f14051f;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryName=0x7f140520;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryVersion=0x7f140521;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryWebsite=0x7f140522;

    public static int library_androidx_constraintlayout__constraintlayout_core_licenseId=0x7f140523;

    public static int library_androidx_constraintlayout__constraintlayout_core_licenseIds=0x7f140524;

    public static int library_androidx_constraintlayout__constraintlayout_core_owner=0x7f140525;

    public static int library_androidx_constraintlayout__constraintlayout_core_repositoryLink=0x7f140526;

    public static int library_androidx_constraintlayout__constraintlayout_isOpenSource=0x7f140527;

    public static int library_androidx_constraintlayout__constraintlayout_libraryArtifactId=0x7f140528;

    public static int library_androidx_constraintlayout__constraintlayout_libraryDescription=0x7f140529;

    public static int library_androidx_constraintlayout__constraintlayout_libraryName=0x7f14052a;

    public static int library_androidx_constraintlayout__constraintlayout_libraryVersion=0x7f14052b;

    public static int library_androidx_constraintlayout__constraintlayout_libraryWebsite=0x7f14052c;

    public static int library_androidx_constraintlayout__constraintlayout_licenseId=0x7f14052d;

    public static int library_androidx_constraintlayout__constraintlayout_licenseIds=0x7f14052e;

    public static int library_androidx_constraintlayout__constraintlayout_owner=0x7f14052f;

    public static int library_androidx_constraintlayout__constraintlayout_repositoryLink=0x7f140530;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_author=0x7f140531;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_isOpenSource=0x7f140532;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryArtifactId=0x7f140533;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryDescription=0x7f140534;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryName=0x7f140535;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryVersion=0x7f140536;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryWebsite=0x7f140537;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_licenseId=0x7f140538;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_licenseIds=0x7f140539;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_owner=0x7f14053a;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_repositoryLink=0x7f14053b;

    public static int library_androidx_core__core_author=0x7f14053c;

    public static int library_androidx_core__core_isOpenSource=0x7f14053d;

    public static int library_androidx_core__core_ktx_author=0x7f14053e;

    public static int library_androidx_core__core_ktx_isOpenSource=0x7f14053f;

    public static int library_androidx_core__core_ktx_libraryArtifactId=0x7f140540;

    public static int library_androidx_core__core_ktx_libraryDescription=0x7f140541;

    public static int library_androidx_core__core_ktx_libraryName=0x7f140542;

    public static int library_androidx_core__core_ktx_libraryVersion=0x7f140543;

    public static int library_androidx_core__core_ktx_libraryWebsite=0x7f140544;

    public static int library_androidx_core__core_ktx_licenseId=0x7f140545;

    public static int library_androidx_core__core_ktx_licenseIds=0x7f140546;

    public static int library_androidx_core__core_ktx_owner=0x7f140547;

    public static int library_androidx_core__core_ktx_repositoryLink=0x7f140548;

    public static int library_androidx_core__core_libraryArtifactId=0x7f140549;

    public static int library_androidx_core__core_libraryDescription=0x7f14054a;

    public static int library_androidx_core__core_libraryName=0x7f14054b;

    public static int library_androidx_core__core_libraryVersion=0x7f14054c;

    public static int library_androidx_core__core_libraryWebsite=0x7f14054d;

    public static int library_androidx_core__core_licenseId=0x7f14054e;

    public static int library_androidx_core__core_licenseIds=0x7f14054f;

    public static int library_androidx_core__core_owner=0x7f140550;

    public static int library_androidx_core__core_repositoryLink=0x7f140551;

    public static int library_androidx_core__core_splashscreen_author=0x7f140552;

    public static int library_androidx_core__core_splashscreen_isOpenSource=0x7f140553;

    public static int library_androidx_core__core_splashscreen_libraryArtifactId=0x7f140554;

    public static int library_androidx_core__core_splashscreen_libraryDescription=0x7f140555;

    public static int library_androidx_core__core_splashscreen_libraryName=0x7f140556;

    public static int library_androidx_core__core_splashscreen_libraryVersion=0x7f140557;

    public static int library_androidx_core__core_splashscreen_libraryWebsite=0x7f140558;

    public static int library_androidx_core__core_splashscreen_licenseId=0x7f140559;

    public static int library_androidx_core__core_splashscreen_licenseIds=0x7f14055a;

    public static int library_androidx_core__core_splashscreen_owner=0x7f14055b;

    public static int library_androidx_core__core_splashscreen_repositoryLink=0x7f14055c;

    public static int library_androidx_cursoradapter__cursoradapter_author=0x7f14055d;

    public static int library_androidx_cursoradapter__cursoradapter_isOpenSource=0x7f14055e;

    public static int library_androidx_cursoradapter__cursoradapter_libraryArtifactId=0x7f14055f;

    public static int library_androidx_cursoradapter__cursoradapter_libraryDescription=0x7f140560;

    public static int library_androidx_cursoradapter__cursoradapter_libraryName=0x7f140561;

    public static int library_androidx_cursoradapter__cursoradapter_libraryVersion=0x7f140562;

    public static int library_androidx_cursoradapter__cursoradapter_libraryWebsite=0x7f140563;

    public static int library_androidx_cursoradapter__cursoradapter_licenseId=0x7f140564;

    public static int library_androidx_cursoradapter__cursoradapter_licenseIds=0x7f140565;

    public static int library_androidx_cursoradapter__cursoradapter_owner=0x7f140566;

    public static int library_androidx_cursoradapter__cursoradapter_repositoryLink=0x7f140567;

    public static int library_androidx_customview__customview_author=0x7f140568;

    public static int library_androidx_customview__customview_isOpenSource=0x7f140569;

    public static int library_androidx_customview__customview_libraryArtifactId=0x7f14056a;

    public static int library_androidx_customview__customview_libraryDescription=0x7f14056b;

    public static int library_androidx_customview__customview_libraryName=0x7f14056c;

    public static int library_androidx_customview__customview_libraryVersion=0x7f14056d;

    public static int library_androidx_customview__customview_libraryWebsite=0x7f14056e;

    public static int library_androidx_customview__customview_licenseId=0x7f14056f;

    public static int library_androidx_customview__customview_licenseIds=0x7f140570;

    public static int library_androidx_customview__customview_owner=0x7f140571;

    public static int library_androidx_customview__customview_poolingcontainer_author=0x7f140572;

    public static int library_androidx_customview__customview_poolingcontainer_isOpenSource=0x7f140573;

    public static int library_androidx_customview__customview_poolingcontainer_libraryArtifactId=0x7f140574;

    public static int library_androidx_customview__customview_poolingcontainer_libraryDescription=0x7f140575;

    public static int library_androidx_customview__customview_poolingcontainer_libraryName=0x7f140576;

    public static int library_androidx_customview__customview_poolingcontainer_libraryVersion=0x7f140577;

    public static int library_androidx_customview__customview_poolingcontainer_libraryWebsite=0x7f140578;

    public static int library_androidx_customview__customview_poolingcontainer_licenseId=0x7f140579;

    public static int library_androidx_customview__customview_poolingcontainer_licenseIds=0x7f14057a;

    public static int library_androidx_customview__customview_poolingcontainer_owner=0x7f14057b;

    public static int library_androidx_customview__customview_poolingcontainer_repositoryLink=0x7f14057c;

    public static int library_androidx_customview__customview_repositoryLink=0x7f14057d;

    public static int library_androidx_databinding__databinding_adapters_libraryArtifactId=0x7f14057e;

    public static int library_androidx_databinding__databinding_adapters_libraryDescription=0x7f14057f;

    public static int library_androidx_databinding__databinding_adapters_libraryName=0x7f140580;

    public static int library_androidx_databinding__databinding_adapters_libraryVersion=0x7f140581;

    public static int library_androidx_databinding__databinding_adapters_licenseId=0x7f140582;

    public static int library_androidx_databinding__databinding_adapters_licenseIds=0x7f140583;

    public static int library_androidx_databinding__databinding_common_author=0x7f140584;

    public static int library_androidx_databinding__databinding_common_libraryArtifactId=0x7f140585;

    public static int library_androidx_databinding__databinding_common_libraryDescription=0x7f140586;

    public static int library_androidx_databinding__databinding_common_libraryName=0x7f140587;

    public static int library_androidx_databinding__databinding_common_libraryVersion=0x7f140588;

    public static int library_androidx_databinding__databinding_common_libraryWebsite=0x7f140589;

    public static int library_androidx_databinding__databinding_common_licenseId=0x7f14058a;

    public static int library_androidx_databinding__databinding_common_licenseIds=0x7f14058b;

    public static int library_androidx_databinding__databinding_common_owner=0x7f14058c;

    public static int library_androidx_databinding__databinding_ktx_libraryArtifactId=0x7f14058d;

    public static int library_androidx_databinding__databinding_ktx_libraryDescription=0x7f14058e;

    public static int library_androidx_databinding__databinding_ktx_libraryName=0x7f14058f;

    public static int library_androidx_databinding__databinding_ktx_libraryVersion=0x7f140590;

    public static int library_androidx_databinding__databinding_ktx_licenseId=0x7f140591;

    public static int library_androidx_databinding__databinding_ktx_licenseIds=0x7f140592;

    public static int library_androidx_databinding__databinding_runtime_libraryArtifactId=0x7f140593;

    public static int library_androidx_databinding__databinding_runtime_libraryDescription=0x7f140594;

    public static int library_androidx_databinding__databinding_runtime_libraryName=0x7f140595;

    public static int library_androidx_databinding__databinding_runtime_libraryVersion=0x7f140596;

    public static int library_androidx_databinding__databinding_runtime_licenseId=0x7f140597;

    public static int library_androidx_databinding__databinding_runtime_licenseIds=0x7f140598;

    public static int library_androidx_databinding__viewbinding_libraryArtifactId=0x7f140599;

    public static int library_androidx_databinding__viewbinding_libraryDescription=0x7f14059a;

    public static int library_androidx_databinding__viewbinding_libraryName=0x7f14059b;

    public static int library_androidx_databinding__viewbinding_libraryVersion=0x7f14059c;

    public static int library_androidx_databinding__viewbinding_licenseId=0x7f14059d;

    public static int library_androidx_databinding__viewbinding_licenseIds=0x7f14059e;

    public static int library_androidx_datastore__datastore_author=0x7f14059f;

    public static int library_androidx_datastore__datastore_core_author=0x7f1405a0;

    public static int library_androidx_datastore__datastore_core_isOpenSource=0x7f1405a1;

    public static int library_androidx_datastore__datastore_core_libraryArtifactId=0x7f1405a2;

    public static int library_androidx_datastore__datastore_core_libraryDescription=0x7f1405a3;

    public static int library_androidx_datastore__datastore_core_libraryName=0x7f1405a4;

    public static int library_androidx_datastore__datastore_core_libraryVersion=0x7f1405a5;

    public static int library_androidx_datastore__datastore_core_libraryWebsite=0x7f1405a6;

    public static int library_androidx_datastore__datastore_core_licenseId=0x7f1405a7;

    public static int library_androidx_datastore__datastore_core_licenseIds=0x7f1405a8;

    public static int library_androidx_datastore__datastore_core_owner=0x7f1405a9;

    public static int library_androidx_datastore__datastore_core_repositoryLink=0x7f1405aa;

    public static int library_androidx_datastore__datastore_isOpenSource=0x7f1405ab;

    public static int library_androidx_datastore__datastore_libraryArtifactId=0x7f1405ac;

    public static int library_androidx_datastore__datastore_libraryDescription=0x7f1405ad;

    public static int library_androidx_datastore__datastore_libraryName=0x7f1405ae;

    public static int library_androidx_datastore__datastore_libraryVersion=0x7f1405af;

    public static int library_androidx_datastore__datastore_libraryWebsite=0x7f1405b0;

    public static int library_androidx_datastore__datastore_licenseId=0x7f1405b1;

    public static int library_androidx_datastore__datastore_licenseIds=0x7f1405b2;

    public static int library_androidx_datastore__datastore_owner=0x7f1405b3;

    public static int library_androidx_datastore__datastore_preferences_author=0x7f1405b4;

    public static int library_androidx_datastore__datastore_preferences_core_author=0x7f1405b5;

    public static int library_androidx_datastore__datastore_preferences_core_isOpenSource=0x7f1405b6;

    public static int library_androidx_datastore__datastore_preferences_core_libraryArtifactId=0x7f1405b7;

    public static int library_androidx_datastore__datastore_preferences_core_libraryDescription=0x7f1405b8;

    public static int library_androidx_datastore__datastore_preferences_core_libraryName=0x7f1405b9;

    public static int library_androidx_datastore__datastore_preferences_core_libraryVersion=0x7f1405ba;

    public static int library_androidx_datastore__datastore_preferences_core_libraryWebsite=0x7f1405bb;

    public static int library_androidx_datastore__datastore_preferences_core_licenseId=0x7f1405bc;

    public static int library_androidx_datastore__datastore_preferences_core_licenseIds=0x7f1405bd;

    public static int library_androidx_datastore__datastore_preferences_core_owner=0x7f1405be;

    public static int library_androidx_datastore__datastore_preferences_core_repositoryLink=0x7f1405bf;

    public static int library_androidx_datastore__datastore_preferences_isOpenSource=0x7f1405c0;

    public static int library_androidx_datastore__datastore_preferences_libraryArtifactId=0x7f1405c1;

    public static int library_androidx_datastore__datastore_preferences_libraryDescription=0x7f1405c2;

    public static int library_androidx_datastore__datastore_preferences_libraryName=0x7f1405c3;

    public static int library_androidx_datastore__datastore_preferences_libraryVersion=0x7f1405c4;

    public static int library_androidx_datastore__datastore_preferences_libraryWebsite=0x7f1405c5;

    public static int library_androidx_datastore__datastore_preferences_licenseId=0x7f1405c6;

    public static int library_androidx_datastore__datastore_preferences_licenseIds=0x7f1405c7;

    public static int library_androidx_datastore__datastore_preferences_owner=0x7f1405c8;

    public static int library_androidx_datastore__datastore_preferences_repositoryLink=0x7f1405c9;

    public static int library_androidx_datastore__datastore_repositoryLink=0x7f1405ca;

    public static int library_androidx_documentfile__documentfile_author=0x7f1405cb;

    public static int library_androidx_documentfile__documentfile_isOpenSource=0x7f1405cc;

    public static int library_androidx_documentfile__documentfile_libraryArtifactId=0x7f1405cd;

    public static int library_androidx_documentfile__documentfile_libraryDescription=0x7f1405ce;

    public static int library_androidx_documentfile__documentfile_libraryName=0x7f1405cf;

    public static int library_androidx_documentfile__documentfile_libraryVersion=0x7f1405d0;

    public static int library_androidx_documentfile__documentfile_libraryWebsite=0x7f1405d1;

    public static int library_androidx_documentfile__documentfile_licenseId=0x7f1405d2;

    public static int library_androidx_documentfile__documentfile_licenseIds=0x7f1405d3;

    public static int library_androidx_documentfile__documentfile_owner=0x7f1405d4;

    public static int library_androidx_documentfile__documentfile_repositoryLink=0x7f1405d5;

    public static int library_androidx_drawerlayout__drawerlayout_author=0x7f1405d6;

    public static int library_androidx_drawerlayout__drawerlayout_isOpenSource=0x7f1405d7;

    public static int library_androidx_drawerlayout__drawerlayout_libraryArtifactId=0x7f1405d8;

    public static int library_androidx_drawerlayout__drawerlayout_libraryDescription=0x7f1405d9;

    public static int library_androidx_drawerlayout__drawerlayout_libraryName=0x7f1405da;

    public static int library_androidx_drawerlayout__drawerlayout_libraryVersion=0x7f1405db;

    public static int library_androidx_drawerlayout__drawerlayout_libraryWebsite=0x7f1405dc;

    public static int library_androidx_drawerlayout__drawerlayout_licenseId=0x7f1405dd;

    public static int library_androidx_drawerlayout__drawerlayout_licenseIds=0x7f1405de;

    public static int library_androidx_drawerlayout__drawerlayout_owner=0x7f1405df;

    public static int library_androidx_drawerlayout__drawerlayout_repositoryLink=0x7f1405e0;

    public static int library_androidx_dynamicanimation__dynamicanimation_author=0x7f1405e1;

    public static int library_androidx_dynamicanimation__dynamicanimation_isOpenSource=0x7f1405e2;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryArtifactId=0x7f1405e3;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryDescription=0x7f1405e4;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryName=0x7f1405e5;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryVersion=0x7f1405e6;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryWebsite=0x7f1405e7;

    public static int library_androidx_dynamicanimation__dynamicanimation_licenseId=0x7f1405e8;

    public static int library_androidx_dynamicanimation__dynamicanimation_licenseIds=0x7f1405e9;

    public static int library_androidx_dynamicanimation__dynamicanimation_owner=0x7f1405ea;

    public static int library_androidx_dynamicanimation__dynamicanimation_repositoryLink=0x7f1405eb;

    public static int library_androidx_emoji2__emoji2_author=0x7f1405ec;

    public static int library_androidx_emoji2__emoji2_isOpenSource=0x7f1405ed;

    public static int library_androidx_emoji2__emoji2_libraryArtifactId=0x7f1405ee;

    public static int library_androidx_emoji2__emoji2_libraryDescription=0x7f1405ef;

    public static int library_androidx_emoji2__emoji2_libraryName=0x7f1405f0;

    public static int library_androidx_emoji2__emoji2_libraryVersion=0x7f1405f1;

    public static int library_androidx_emoji2__emoji2_libraryWebsite=0x7f1405f2;

    public static int library_androidx_emoji2__emoji2_licenseId=0x7f1405f3;

    public static int library_androidx_emoji2__emoji2_licenseIds=0x7f1405f4;

    public static int library_androidx_emoji2__emoji2_owner=0x7f1405f5;

    public static int library_androidx_emoji2__emoji2_repositoryLink=0x7f1405f6;

    public static int library_androidx_emoji2__emoji2_views_helper_author=0x7f1405f7;

    public static int library_androidx_emoji2__emoji2_views_helper_isOpenSource=0x7f1405f8;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryArtifactId=0x7f1405f9;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryDescription=0x7f1405fa;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryName=0x7f1405fb;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryVersion=0x7f1405fc;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryWebsite=0x7f1405fd;

    public static int library_androidx_emoji2__emoji2_views_helper_licenseId=0x7f1405fe;

    public static int library_androidx_emoji2__emoji2_views_helper_licenseIds=0x7f1405ff;

    public static int library_androidx_emoji2__emoji2_views_helper_owner=0x7f140600;

    public static int library_androidx_emoji2__emoji2_views_helper_repositoryLink=0x7f140601;

    public static int library_androidx_exifinterface__exifinterface_author=0x7f140602;

    public static int library_androidx_exifinterface__exifinterface_isOpenSource=0x7f140603;

    public static int library_androidx_exifinterface__exifinterface_libraryArtifactId=0x7f140604;

    public static int library_androidx_exifinterface__exifinterface_libraryDescription=0x7f140605;

    public static int library_androidx_exifinterface__exifinterface_libraryName=0x7f140606;

    public static int library_androidx_exifinterface__exifinterface_libraryVersion=0x7f140607;

    public static int library_androidx_exifinterface__exifinterface_libraryWebsite=0x7f140608;

    public static int library_androidx_exifinterface__exifinterface_licenseId=0x7f140609;

    public static int library_androidx_exifinterface__exifinterface_licenseIds=0x7f14060a;

    public static int library_androidx_exifinterface__exifinterface_owner=0x7f14060b;

    public static int library_androidx_exifinterface__exifinterface_repositoryLink=0x7f14060c;

    public static int library_androidx_fragment__fragment_author=0x7f14060d;

    public static int library_androidx_fragment__fragment_isOpenSource=0x7f14060e;

    public static int library_androidx_fragment__fragment_ktx_author=0x7f14060f;

    public static int library_androidx_fragment__fragment_ktx_isOpenSource=0x7f140610;

    public static int library_androidx_fragment__fragment_ktx_libraryArtifactId=0x7f140611;

    public static int library_androidx_fragment__fragment_ktx_libraryDescription=0x7f140612;

    public static int library_androidx_fragment__fragment_ktx_libraryName=0x7f140613;

    public static int library_androidx_fragment__fragment_ktx_libraryVersion=0x7f140614;

    public static int library_androidx_fragment__fragment_ktx_libraryWebsite=0x7f140615;

    public static int library_androidx_fragment__fragment_ktx_licenseId=0x7f140616;
  }
}
