package sydania;

public final class R {
    public static final class Animator {
        public static final int animatorEnterA = 2130772030;
        public static final int animatorExitA = 2130772031;
    }

    public static final class Color2 {
        public static final int colorA = 2131099831;
        public static final int colorB = 2131100562;
        public static final int colorC = 2131100563;
        public static final int colorD = 2131100564;
        public static final int colorE = 2131100565;
        public static final int colorF = 2131100566;
        public static final int colorG = 2131100567;
        public static final int colorH = 2131100568;
        public static final int colorI = 2131100569;
        public static final int colorJ = 2131100570;
        public static final int colorK = 2131100571;
        public static final int colorL = 2131100572;
        public static final int colorM = 2131100573;
        public static final int colorN = 2131100574;
    }

    public static final class Dimen {
        public static final int dimenA = 2131166399;
        public static final int dimenB = 2131166400;
        public static final int dimenC = 2131166401;
        public static final int dimenD = 2131166402;
        public static final int dimenE = 2131166403;
        public static final int dimenF = 2131166404;
        public static final int dimenG = 2131166405;
        public static final int dimenH = 2131166406;
        public static final int dimenI = 2131166407;
        public static final int dimenJ = 2131166408;
        public static final int dimenK = 2131166409;
        public static final int dimenL = 2131166410;
    }

    public static final class Drawable2 {
        public static final int drawableA = 2131231602;
        public static final int drawableB = 2131231603;
        public static final int drawableC = 2131231604;
        public static final int drawableD = 2131231605;
        public static final int drawableE = 2131231606;
        public static final int drawableF = 2131231607;
        public static final int drawableG = 2131231608;
        public static final int drawableH = 2131231609;
        public static final int drawableI = 2131231610;
    }

    public static final class Id {
        public static final int idAa = 2131364516;
        public static final int idBb = 2131364517;
        public static final int idCc = 2131364518;
        public static final int idDd = 2131364519;
        public static final int idA = 2131362134;
        public static final int idB = 2131362231;
        public static final int idC = 2131362232;
        public static final int idD = 2131362233;
        public static final int idE = 2131362462;
        public static final int idF = 2131362463;
        public static final int idG = 2131362464;
        public static final int idH = 2131362465;
        public static final int idI = 2131362466;
        public static final int idJ = 2131362467;
        public static final int idK = 2131362468;
        public static final int idL = 2131362469;
        public static final int idM = 2131362470;
        public static final int idN = 2131362647;
        public static final int idO = 2131362648;
        public static final int idP = 2131362649;
        public static final int idQ = 2131362650;
        public static final int idR = 2131362711;
        public static final int idS = 2131362974;
        public static final int idT = 2131363075;
        public static final int idU = 2131363362;
        public static final int idV = 2131363406;
        public static final int idW = 2131363625;
        public static final int idX = 2131363700;
        public static final int idY = 2131363836;
        public static final int idZ = 2131364510;
    }

    public static final class Integer {
        public static final int integerA = 2131558860;
        public static final int integerB = 2131558869;
        public static final int integerC = 2131558870;
        public static final int integerD = 2131558871;
        public static final int integerE = 2131558872;
        public static final int integerF = 2131558873;
        public static final int integerG = 2131558874;
        public static final int integerH = 2131558875;
        public static final int integerI = 2131558876;
        public static final int integerJ = 2131558884;
        public static final int integerK = 2131558891;
    }

    public static final class StringRes {
        public static final int stringA = 2132018722;
        public static final int stringB = 2132018723;
        public static final int stringC = 2132018724;
        public static final int stringD = 2132018725;
        public static final int stringE = 2132018726;
        public static final int stringF = 2132018727;
        public static final int stringG = 2132018728;
        public static final int stringH = 2132018729;
        public static final int stringI = 2132018730;
        public static final int stringJ = 2132018731;
        public static final int stringK = 2132018732;
        public static final int stringL = 2132018733;
        public static final int stringM = 2132018734;
    }

    public static final class Style {
        public static final int styleA = 2132082981;
        public static final int styleB = 2132082982;
        public static final int styleC = 2132082983;
        public static final int styleD = 2132082984;
        public static final int styleE = 2132083267;
        public static final int styleF = 2132083268;
        public static final int styleG = 2132083269;
        public static final int styleH = 2132083270;
        public static final int styleI = 2132083271;
        public static final int styleJ = 2132083272;
        public static final int styleK = 2132083273;
        public static final int styleL = 2132083274;
        public static final int styleM = 2132083275;
        public static final int styleN = 2132083276;
        public static final int styleO = 2132083277;
        public static final int styleP = 2132083278;
        public static final int styleQ = 2132083279;
        public static final int styleR = 2132083280;
        public static final int styleS = 2132083281;
        public static final int styleT = 2132083282;
    }
}
