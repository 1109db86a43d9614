/*
 * Static arithmetic helpers on doubles that do the work in BigDecimal and convert back. Results
 * are rounded to a fixed number of decimal places. Most add and mul calls round to two places, div
 * defaults to ten, and sub does not round.
 */
package com.zalteno.yijing.utils;

import java.math.BigDecimal;

public class Arith {

    /**
     * The scale that div(v1, v2) passes on: ten digits after the point.
     */
    private static final int DEF_DIV_SCALE = 10;
    
    private Arith(){
    }
    
    
    /**
     * Builds each BigDecimal from the exact binary value of the double, then rounds the sum to two
     * places through round. For example, 0.1 + 0.2 gives 0.30000000000000004 as a double, and
     * round turns it into 0.3.
     */
    public static double add(double v1,double v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return round(b1.add(b2).doubleValue(),2);
    }


    public static double add(double v1, double v2, double v3){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal b3 = new BigDecimal(v3);
        return round(b1.add(b2).add(b3).doubleValue(),2);
    }

    /**
     * Converts each value through its decimal text and starts from zero, so an empty call returns
     * 0.0. Dividing by one at scale 2 with HALF_UP rounds the total to two places.
     */
    public static double add(double... v){
        BigDecimal sum = new BigDecimal("0");
        for(int i=0; i<v.length;i++){
            sum = sum.add(new BigDecimal(String.valueOf(v[i])));
        }
        return sum.divide(new BigDecimal("1"),2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
    
    /**
     * The difference is exact for the decimal text of both inputs, but it is not rounded to a
     * fixed scale.
     */
    public static double sub(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
    
    
    public static double mul(double v1,double v2){
        return mul(v1,v2,2);
    }
    
    
    /**
     * Example: 1.25 × 1.3 is exactly 1.625, and setScale(2, HALF_UP) gives 1.63.
     */
    public static double mul(double v1,double v2,int scale){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
    public static double div(double v1,double v2){
        return div(v1,v2,DEF_DIV_SCALE);
    }
    
    public static double div(double v1,double v2,int scale){

        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        // A zero divisor returns 0 here, not an ArithmeticException. A zero dividend
        // short-circuits to the same result.
        if (v2 == 0 || v1 == 0){
            return 0;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // Uses HALF_DOWN, unlike the HALF_UP of the other methods. For example, 1 / 8 at scale 2
        // is 0.125, which becomes 0.12.
        return b1.divide(b2,scale, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }
    

    public static double round(double v,int scale){

        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        // Double.toString gives the shortest decimal text of the double, so 2.345 rounds at scale
        // 2 to 2.35 and not to the binary value just below it.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
}
