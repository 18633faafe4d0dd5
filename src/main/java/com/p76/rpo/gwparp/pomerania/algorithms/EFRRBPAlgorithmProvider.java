/*
 * Picks and hosts the strategies that split eligible expenditure into an EFRR part and a BP part.
 * getAlgorithm chooses a subclass from GwpVersionUtils flags and the w100procentach switch. The
 * caller then feeds amounts through setUpAlgorithm and reads getEFRR and getBP. Every strategy is
 * a lazily created singleton, so its fields are shared by all callers. A setup followed by reads
 * must therefore happen together, because the most recent setUpAlgorithm call decides what every
 * later getter returns.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public final class EFRRBPAlgorithmProvider {

    private EFRRBPAlgorithmProvider() {

    }

    /**
     * Versions is11, is12, is151, is152 and is162 use the no-income strategies, and of those only
     * is11 and is12 use the Excel-rounding variant. Versions is14 and is161 use the strategies
     * that deduct income. With w100procentach set, each group uses its 100-percent variant
     * instead.
     */
    public static EFRRBPAlgorithm getAlgorithm(boolean w100procentach) {
        // This default is returned for any version outside both lists, and in that case
        // w100procentach has no effect.
        EFRRBPAlgorithm result = BezDochoduEFRRBPAlgorithm.getInstance();
        if (GwpVersionUtils.is11() || GwpVersionUtils.is12() || GwpVersionUtils.is151() ||
                GwpVersionUtils.is152() || GwpVersionUtils.is162()) {
            if (w100procentach) {
                result = BezDochoduEFRRBPW100ProcentachAlgorithm.getInstance();
            } else if (GwpVersionUtils.is11() || GwpVersionUtils.is12()) {
                result = BezDochoduZaokragleniaExcelEFRRBPAlgorithm.getInstance();
            } else {
                result = BezDochoduEFRRBPAlgorithm.getInstance();
            }
        } else if (GwpVersionUtils.is14() || GwpVersionUtils.is161()) {
            if (w100procentach) {
                result = ZDochodemEFRRBPW100ProcentachAlgorithm.getInstance();
            } else {
                result = ZDochodemEFRRBPAlgorithm.getInstance();
            }
        }

        return result;
    }

    /**
     * Subclasses read only the fields filled by setUpAlgorithm. multiplyAndDivide scales a value
     * by umowaDofinansowanieCalkowite / umowaWydatkiKwalifikowalne.
     */
    public static abstract class EFRRBPAlgorithm {

        public static final int SCALE = 2;

        /**
         * FLOOR rounds toward negative infinity, so 739.509 becomes 739.50 and -1.001 becomes
         * -1.01.
         */
        public static final RoundingMode ROUNDING = RoundingMode.FLOOR;

        public static final MathContext CNTX = FormatUtils.MATH_CONTEXT_LONG_NUMBER;
        /**
         * CNTX_UP is used only by the Excel-rounding variant. The other strategies compute with
         * CNTX.
         */
        public static final MathContext CNTX_UP = FormatUtils.MATH_CONTEXT_LONG_NUMBER_UP;

        /**
         * PLUS_085 and PLUS_015 add up to 1. The Excel variant uses them to give 85 percent of the
         * public part to EFRR and 15 percent to BP.
         */
        protected static final BigDecimal PLUS_085 = new BigDecimal("0.85");
        protected static final BigDecimal PLUS_015 = new BigDecimal("0.15");
        protected static final BigDecimal MINUS_015 = new BigDecimal("-0.15");

        protected BigDecimal bp = BigDecimal.ZERO;
        protected BigDecimal efrr = BigDecimal.ZERO;
        protected BigDecimal dochod = BigDecimal.ZERO;
        protected BigDecimal sumaWydatkowKwalifikowalnych = BigDecimal.ZERO;
        protected BigDecimal sumaWydatkowPublicznych = BigDecimal.ZERO;
        protected BigDecimal umowaWydatkiKwalifikowalne = BigDecimal.ZERO;
        protected BigDecimal umowaDofinansowanieCalkowite = BigDecimal.ZERO;

        /**
         * The values are stored without any checks. A null argument fails only later, inside a
         * getter.
         */
        public void setUpAlgorithm(BigDecimal sumaWydatkowKwalifikowalnych,
                                   BigDecimal sumaWydatkowPublicznych,
                                   BigDecimal umowaWydatkiKwalifikowalne,
                                   BigDecimal umowaDofinansowanieCalkowite,
                                   BigDecimal dochod) {
            this.sumaWydatkowKwalifikowalnych = sumaWydatkowKwalifikowalnych;
            this.sumaWydatkowPublicznych = sumaWydatkowPublicznych;
            this.umowaWydatkiKwalifikowalne = umowaWydatkiKwalifikowalne;
            this.umowaDofinansowanieCalkowite = umowaDofinansowanieCalkowite;
            this.dochod = dochod;
        }

        public abstract BigDecimal getEFRR();

        public abstract BigDecimal getBP();

        /**
         * This is eligible expenditure less income, so 1000 minus 100 gives 900.
         */
        public BigDecimal getKwotaWydatkow() {
            return sumaWydatkowKwalifikowalnych.subtract(dochod);
        }

        /**
         * Computes value × umowaDofinansowanieCalkowite / umowaWydatkiKwalifikowalne. With value
         * 1000, 850 and 1000 the result is 850. When the eligible contract amount is zero, the
         * method returns zero and does not divide, which avoids an ArithmeticException.
         */
        protected BigDecimal multiplyAndDivide(BigDecimal value) {
            BigDecimal result = BigDecimal.ZERO;
            if (umowaWydatkiKwalifikowalne.doubleValue() != 0) {
                result = value.multiply(umowaDofinansowanieCalkowite, FormatUtils.MATH_CONTEXT_LONG_NUMBER).
                        divide(umowaWydatkiKwalifikowalne, FormatUtils.MATH_CONTEXT_LONG_NUMBER);
            }
            return result;
        }
    }

    /*
     * EFRR BP GWP
     */

    public static class ZDochodemEFRRBPAlgorithm extends EFRRBPAlgorithm {

        private static ZDochodemEFRRBPAlgorithm instance;

        private ZDochodemEFRRBPAlgorithm() {

        }

        /**
         * Creates the instance on first use and hands the same object back afterwards. Every
         * strategy below uses this same pattern.
         */
        public static EFRRBPAlgorithm getInstance() {
            if (instance == null) {
                instance = new ZDochodemEFRRBPAlgorithm();
            }

            return instance;
        }

        /**
         * BP is whatever is left of the income-reduced funding once EFRR is taken out. With
         * kwalifikowalne 1000, publiczne 200, dochod 100 and a ratio of 0.85, it is 765.00 -
         * 739.50 = 25.50.
         */
        @Override
        public BigDecimal getBP() {
            BigDecimal result = BigDecimal.ZERO;

            result = multiplyAndDivide(sumaWydatkowKwalifikowalnych.subtract(dochod)).
                    setScale(SCALE, ROUNDING);

            result = result.subtract(getEFRR());

            return result;
        }

        /**
         * Takes off 15 percent of public expenditure and the income before scaling. With the same
         * example values, (-30 + 1000 - 100) × 0.85 = 739.50, which is then floored to 2 places.
         */
        @Override
        public BigDecimal getEFRR() {
            BigDecimal result = BigDecimal.ZERO;

            result = multiplyAndDivide(MINUS_015.multiply(sumaWydatkowPublicznych, CNTX).
                    add(sumaWydatkowKwalifikowalnych).subtract(dochod)).
                    setScale(SCALE, ROUNDING);

            return result;
        }
    }

    /**
     * Leaves income out entirely: dochod is never read by this strategy.
     */
    public static class BezDochoduEFRRBPAlgorithm extends EFRRBPAlgorithm {

        private static BezDochoduEFRRBPAlgorithm instance;

        private BezDochoduEFRRBPAlgorithm() {

        }

        public static EFRRBPAlgorithm getInstance() {
            if (instance == null) {
                instance = new BezDochoduEFRRBPAlgorithm();
            }

            return instance;
        }

        /**
         * Floors each of the two scaled terms separately and then subtracts them. With
         * kwalifikowalne 1000, publiczne 200 and a ratio of 0.85, this gives 850.00 - 824.50 =
         * 25.50.
         */
        @Override
        public BigDecimal getBP() {
            BigDecimal result = BigDecimal.ZERO;

            result = multiplyAndDivide(sumaWydatkowKwalifikowalnych).
                    setScale(SCALE, ROUNDING);

            result = result.subtract(multiplyAndDivide(MINUS_015.
                    multiply(sumaWydatkowPublicznych, CNTX).
                    add(sumaWydatkowKwalifikowalnych)).
                    setScale(SCALE, ROUNDING));

            return result;
        }

        /**
         * With the example values, (1000 - 30) × 0.85 = 824.50, floored to 2 places.
         */
        @Override
        public BigDecimal getEFRR() {
            BigDecimal result = BigDecimal.ZERO;

            result = multiplyAndDivide(MINUS_015.multiply(sumaWydatkowPublicznych, CNTX).
                    add(sumaWydatkowKwalifikowalnych)).
                    setScale(SCALE, ROUNDING);

            result = result.setScale(SCALE, ROUNDING);

            return result;
        }
    }

    /*
     * EFRR BP w 100 procentach
     */

    public static class ZDochodemEFRRBPW100ProcentachAlgorithm extends EFRRBPAlgorithm {

        private static ZDochodemEFRRBPW100ProcentachAlgorithm instance;

        private ZDochodemEFRRBPW100ProcentachAlgorithm() {

        }

        public static EFRRBPAlgorithm getInstance() {
            if (instance == null) {
                instance = new ZDochodemEFRRBPW100ProcentachAlgorithm();
            }

            return instance;
        }

        /**
         * In the 100-percent variants BP is always zero, so the whole amount goes to EFRR.
         */
        @Override
        public BigDecimal getBP() {
            BigDecimal result = BigDecimal.ZERO;

            return result;
        }

        /**
         * Computes (kwalifikowalne - dochod) × ratio with HALF_UP rounding instead of FLOOR. For
         * example, 900 × 0.85 = 765.00.
         */
        @Override
        public BigDecimal getEFRR() {
            BigDecimal result = BigDecimal.ZERO;

            // When the eligible contract amount is zero, the division is skipped and the result is
            // 0.00.
            if (umowaWydatkiKwalifikowalne.doubleValue() != 0) {
                result = sumaWydatkowKwalifikowalnych.subtract(dochod).
                        multiply(umowaDofinansowanieCalkowite, CNTX).
                        divide(umowaWydatkiKwalifikowalne, CNTX);
            }

            result = result.setScale(SCALE, RoundingMode.HALF_UP);

            return result;
        }

    }

    /**
     * This 100-percent variant does not deduct income.
     */
    public static class BezDochoduEFRRBPW100ProcentachAlgorithm extends EFRRBPAlgorithm {

        private static BezDochoduEFRRBPW100ProcentachAlgorithm instance;

        private BezDochoduEFRRBPW100ProcentachAlgorithm() {

        }

        public static EFRRBPAlgorithm getInstance() {
            if (instance == null) {
                instance = new BezDochoduEFRRBPW100ProcentachAlgorithm();
            }

            return instance;
        }

        @Override
        public BigDecimal getBP() {
            BigDecimal result = BigDecimal.ZERO;

            return result;
        }

        /**
         * Scales the public part and the non-public part separately, then adds them and rounds
         * HALF_UP. With publiczne 200, kwalifikowalne 1000 and a ratio of 0.85, this gives 170 +
         * 680 = 850.00.
         */
        @Override
        public BigDecimal getEFRR() {
            BigDecimal result = BigDecimal.ZERO;

            if (umowaWydatkiKwalifikowalne.doubleValue() != 0) {
                result =
                        sumaWydatkowPublicznych.
                                multiply(umowaDofinansowanieCalkowite, CNTX).
                                divide(umowaWydatkiKwalifikowalne, CNTX).
                                add(sumaWydatkowKwalifikowalnych.
                                        subtract(sumaWydatkowPublicznych).
                                        multiply(umowaDofinansowanieCalkowite, CNTX).
                                        divide(umowaWydatkiKwalifikowalne, CNTX));
            }

            result = result.setScale(SCALE, RoundingMode.HALF_UP);

            return result;
        }
    }

    /*
     * EFRR BP zaokraglenia excel
     */

    public static class BezDochoduZaokragleniaExcelEFRRBPAlgorithm extends EFRRBPAlgorithm {

        private static BezDochoduZaokragleniaExcelEFRRBPAlgorithm instance;

        private BezDochoduZaokragleniaExcelEFRRBPAlgorithm() {

        }

        public static EFRRBPAlgorithm getInstance() {
            if (instance == null) {
                instance = new BezDochoduZaokragleniaExcelEFRRBPAlgorithm();
            }

            return instance;
        }

        /**
         * Gives BP 15 percent of the scaled public expenditure. For example, 200 × 0.85 × 0.15 =
         * 25.50.
         */
        @Override
        public BigDecimal getBP() {
            BigDecimal result = BigDecimal.ZERO;

            if (umowaWydatkiKwalifikowalne.doubleValue() != 0) {
                result = sumaWydatkowPublicznych.
                        multiply(umowaDofinansowanieCalkowite, CNTX_UP).
                        divide(umowaWydatkiKwalifikowalne, CNTX_UP).
                        multiply(PLUS_015, CNTX_UP);

                // Rounding happens only inside the guard. A zero eligible contract amount
                // therefore returns BigDecimal.ZERO unscaled.
                result = result.setScale(SCALE, RoundingMode.HALF_UP);
            }

            return result;
        }

        /**
         * Gives EFRR 85 percent of the scaled public part plus all of the scaled non-public part.
         * With the example values this is 144.50 + 680 = 824.50. BP and EFRR together then add up
         * to 850.00.
         */
        @Override
        public BigDecimal getEFRR() {
            BigDecimal result = BigDecimal.ZERO;

            if (umowaWydatkiKwalifikowalne.doubleValue() != 0) {
                result = sumaWydatkowPublicznych.
                        multiply(umowaDofinansowanieCalkowite, CNTX_UP).
                        divide(umowaWydatkiKwalifikowalne, CNTX_UP).
                        multiply(PLUS_085, CNTX_UP).
                        add(sumaWydatkowKwalifikowalnych.
                                subtract(sumaWydatkowPublicznych).
                                multiply(umowaDofinansowanieCalkowite, CNTX_UP).
                                divide(umowaWydatkiKwalifikowalne, CNTX_UP));

                result = result.setScale(SCALE, RoundingMode.HALF_UP);
            }

            return result;
        }
    }
}
