package com.dalteza.niaga;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static int colorAccent = 2131034114;
        public static int colorControlHighlight = 2131034115;
        public static int colorControlNormal = 2131034116;
        public static int colorPrimary = 2131034112;
        public static int colorPrimaryDark = 2131034113;
    }

    public static final class drawable {
        public static int app_icon = 2130837504;
        public static int default_image = 2130837505;
        public static int logo = 2130837506;
        public static int page1 = 2130837507;
        public static int page2 = 2130837508;
        public static int page3 = 2130837509;
        public static int page4 = 2130837510;
    }

    public static final class id {
        public static int addicted_btn = 2131230787;
        public static int admin_btn = 2131230749;
        public static int anus_btn = 2131230762;
        public static int arousing_btn = 2131230761;
        public static int awful_btn = 2131230772;
        public static int ball_ina_cup_btn = 2131230728;
        public static int bar_btn = 2131230775;
        public static int benchpress_btn = 2131230767;
        public static int bigday_btn = 2131230800;
        public static int button18 = 2131230765;
        public static int button19 = 2131230784;
        public static int button6 = 2131230744;
        public static int cheerios_btn = 2131230721;
        public static int coolwhip2 = 2131230753;
        public static int crack_btn = 2131230793;
        public static int creepy_btn = 2131230768;
        public static int doher_btn = 2131230732;
        public static int dont_saypoo_btn = 2131230770;
        public static int evil_monkey_btn = 2131230769;
        public static int exit_btn = 2131230745;
        public static int fatchicks_btn = 2131230773;
        public static int fish_btn = 2131230734;
        public static int flush_btn = 2131230788;
        public static int giggidi_btn = 2131230752;
        public static int girlmagazines_btb = 2131230774;
        public static int going_btn = 2131230754;
        public static int guilty_btn = 2131230755;
        public static int ice_cream_btn = 2131230790;
        public static int imageview1 = 2131230747;
        public static int improvise_btn = 2131230756;
        public static int kickurass_bnt = 2131230733;
        public static int leg_smell_btn = 2131230802;
        public static int linear1 = 2131230720;
        public static int linear2 = 2131230725;
        public static int linear3 = 2131230730;
        public static int linear4 = 2131230735;
        public static int linear5 = 2131230740;
        public static int linear6 = 2131230742;
        public static int linear7 = 2131230746;
        public static int linear8 = 2131230786;
        public static int locknload_btn = 2131230792;
        public static int longtrip_btn = 2131230757;
        public static int lovedaddy_btn = 2131230776;
        public static int luckysonbitch_btn = 2131230759;
        public static int makebeg_btn = 2131230751;
        public static int martini_btn = 2131230722;
        public static int meg_least_fav_btn = 2131230794;
        public static int miscarried_btn = 2131230791;
        public static int money_btn = 2131230726;
        public static int myass_btn = 2131230750;
        public static int nextpage_btn = 2131230766;
        public static int no_soul_btn = 2131230771;
        public static int nxtpage_btn = 2131230785;
        public static int ohboy_btn = 2131230727;
        public static int outta_here_btn = 2131230789;
        public static int parking_btn = 2131230760;
        public static int peed_pants_btn = 2131230777;
        public static int pie_btn = 2131230723;
        public static int pisse_off_btn = 2131230758;
        public static int potential_btn = 2131230796;
        public static int previous_btn = 2131230803;
        public static int previous_page_btn = 2131230743;
        public static int previouspage_btn = 2131230764;
        public static int random_btn = 2131230741;
        public static int rap_btn = 2131230763;
        public static int rate_btn = 2131230783;
        public static int run_et_btn = 2131230778;
        public static int runt_btn = 2131230739;
        public static int saywhip_btn = 2131230782;
        public static int shower_btn = 2131230795;
        public static int shutup_btn = 2131230779;
        public static int snake_btn = 2131230729;
        public static int sperm_btn = 2131230724;
        public static int spreadbutter_btn = 2131230797;
        public static int stop_btn = 2131230736;
        public static int sweaty = 2131230799;
        public static int swimming_btn = 2131230737;
        public static int talkingabout_btn = 2131230738;
        public static int tastes_better_btn = 2131230748;
        public static int time_btn = 2131230731;
        public static int tranny_btn = 2131230780;
        public static int whaaaaheeehey = 2131230781;
        public static int wheelchair_btn = 2131230801;
        public static int whore_btn = 2131230798;
    }

    public static final class layout {
        public static int fourthpage = 2130903040;
        public static int main = 2130903041;
        public static int nextpage = 2130903042;
        public static int soundboard = 2130903043;
        public static int thirdpage = 2130903044;
    }

    public static final class raw {
        public static int addicted = 2130968576;
        public static int administrator = 2130968577;
        public static int arousing = 2130968578;
        public static int ass = 2130968579;
        public static int awful = 2130968580;
        public static int ball_cup = 2130968581;
        public static int bench_press = 2130968582;
        public static int bigday = 2130968583;
        public static int butter = 2130968584;
        public static int cheerios = 2130968585;
        public static int confused = 2130968586;
        public static int crack = 2130968587;
        public static int creepy = 2130968588;
        public static int doher = 2130968589;
        public static int dont_say_poo = 2130968590;
        public static int evil_onkey = 2130968591;
        public static int fat_chicks = 2130968592;
        public static int fish = 2130968593;
        public static int flush = 2130968594;
        public static int giggidi = 2130968595;
        public static int girly_magazines = 2130968596;
        public static int going = 2130968597;
        public static int guilty = 2130968598;
        public static int guns = 2130968599;
        public static int herbert_beg = 2130968600;
        public static int hit_the_bar = 2130968601;
        public static int icecream = 2130968602;
        public static int improvise = 2130968603;
        public static int kickurass = 2130968604;
        public static int locknload = 2130968605;
        public static int long_ride = 2130968606;
        public static int love_daddy = 2130968607;
        public static int lucky = 2130968608;
        public static int martini = 2130968609;
        public static int meg = 2130968610;
        public static int miscarried = 2130968611;
        public static int money = 2130968612;
        public static int newleg = 2130968613;
        public static int no_soul = 2130968614;
        public static int ohboy = 2130968615;
        public static int outtahere = 2130968616;
        public static int parking = 2130968617;
        public static int peed_pants = 2130968618;
        public static int pie = 2130968619;
        public static int pissed_pff = 2130968620;
        public static int potentials = 2130968621;
        public static int rap = 2130968622;
        public static int run_et = 2130968623;
        public static int runt = 2130968624;
        public static int say_whip = 2130968625;
        public static int seamen = 2130968626;
        public static int showe = 2130968627;
        public static int shut_up = 2130968628;
        public static int snakebite = 2130968629;
        public static int stopnow = 2130968630;
        public static int sweaty = 2130968631;
        public static int swimhole = 2130968632;
        public static int tastes_better = 2130968633;
        public static int the_anus = 2130968634;
        public static int timemachine = 2130968635;
        public static int transvestite = 2130968636;
        public static int whaaaaheeehey = 2130968637;
        public static int wheelchair = 2130968638;
        public static int whore = 2130968639;
        public static int yea_cool_whip = 2130968640;
    }

    public static final class string {
        public static int app_name = 2131099648;
    }

    public static final class style {
        public static int AppTheme = 2131165184;
        public static int FullScreen = 2131165185;
    }
}
