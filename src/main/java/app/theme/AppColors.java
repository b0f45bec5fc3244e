package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The arguments are 32-bit ARGB with alpha in the top byte. Anything below 4278190080 is
 * translucent, as with colorE, colorK and colorL.
 */
public final class AppColors {
   /**
    * Each field holds Compose's packed Color value, not the ARGB literal, so handle it as a Color
    * and not as a raw int.
    */
   public static final long colorA = ColorKt.Color(4289855488L);
   public static final long colorB = ColorKt.Color(4291568959L);
   public static final long colorC = ColorKt.Color(4278190080L);
   public static final long colorD = ColorKt.Color(4290454836L);
   public static final long colorE = ColorKt.Color(4005372723L);
   public static final long colorF = ColorKt.Color(4291611852L);
   public static final long colorG = ColorKt.Color(4294967295L);
   public static final long colorH = ColorKt.Color(4294572537L);
   public static final long colorI = ColorKt.Color(4287532691L);
   public static final long colorJ = ColorKt.Color(4293848814L);
   public static final long colorK = ColorKt.Color(3724541952L);
   public static final long colorL = ColorKt.Color(2566914048L);
   public static final long colorM = ColorKt.Color(4280032286L);
   public static final long colorN = ColorKt.Color(4284900966L);
   public static final long colorO = ColorKt.Color(4288256409L);
   public static final long colorP = ColorKt.Color(4282927176L);
   /**
    * Same value as colorH, but each is set on its own; changing one does not change the other.
    */
   public static final long colorQ = ColorKt.Color(4294572537L);
   public static final long colorR = ColorKt.Color(4288124823L);
   public static final long colorS = ColorKt.Color(4294111991L);
   public static final long colorT = ColorKt.Color(4281611316L);
   public static final long colorU = ColorKt.Color(4283519313L);
   public static final long colorV = ColorKt.Color(4294769916L);
   public static final long colorW = ColorKt.Color(4294177779L);
   /**
    * Same value as colorI.
    */
   public static final long colorX = ColorKt.Color(4287532691L);
   public static final long colorY = ColorKt.Color(4292467161L);
   /**
    * One below colorH, so the two differ by a single step in the blue channel only.
    */
   public static final long colorZ = ColorKt.Color(4294572536L);

   /**
    * The getters return the same values as the public fields.
    */
   public static final long getColorA() {
      return colorA;
   }

   public static final long getColorB() {
      return colorB;
   }

   public static final long getColorC() {
      return colorC;
   }

   public static final long getColorD() {
      return colorD;
   }

   public static final long getColorE() {
      return colorE;
   }

   public static final long getColorF() {
      return colorF;
   }

   public static final long getColorG() {
      return colorG;
   }

   public static final long getColorH() {
      return colorH;
   }

   public static final long getColorI() {
      return colorI;
   }

   public static final long getColorJ() {
      return colorJ;
   }

   public static final long getColorK() {
      return colorK;
   }

   public static final long getColorL() {
      return colorL;
   }

   public static final long getColorM() {
      return colorM;
   }

   public static final long getColorN() {
      return colorN;
   }

   public static final long getColorO() {
      return colorO;
   }

   public static final long getColorP() {
      return colorP;
   }

   public static final long getColorQ() {
      return colorQ;
   }

   public static final long getColorR() {
      return colorR;
   }

   public static final long getColorS() {
      return colorS;
   }

   public static final long getColorT() {
      return colorT;
   }

   public static final long getColorU() {
      return colorU;
   }

   public static final long getColorV() {
      return colorV;
   }

   public static final long getColorW() {
      return colorW;
   }

   public static final long getColorX() {
      return colorX;
   }

   public static final long getColorY() {
      return colorY;
   }

   public static final long getColorZ() {
      return colorZ;
   }
}
