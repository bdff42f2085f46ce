/*
 * Scales a bitmap by nearest-neighbour sampling. The float overload multiplies each side by its
 * rate and, for every target pixel, copies the source pixel at the scaled-back position. The int
 * overload turns target sizes into rates and delegates. The result is a new ARGB_8888 bitmap, or
 * null when either rate is not positive.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * 缩放bitmap
 */
public class BitmapFlex {

    public static Bitmap flex(Bitmap b, float rateWidth, float rateHeight) {
        if(rateWidth <= 0 || rateHeight <= 0) {
            return null;
        }

        //PPO尺寸（原始尺寸/目标尺寸）
        float ppow = 1/rateWidth, ppoh = 1/rateHeight;

        int nw = b.getWidth();
        int nh = b.getHeight();
        int width = (int)(nw*rateWidth), height = (int)(nh*rateHeight);
        int[] pix = new int[nw*nh];
        b.getPixels(pix, 0, nw, 0, 0, nw, nh);
        int[] rgb = new int[width*height];

        //循环目标尺寸，取PPO尺寸的点的颜色值
        for(int i=0; i<height; i++) {
            for(int j=0; j<width; j++) {
                //原bitmap：nw、nh
                //新bitmap：width、height
                rgb[i*width + j] = pix[(int)(i*ppoh)*nw + (int)(j*ppow)];
            }
        }
        System.out.println((int)((width-1)*ppow));

        Log.d(">>>", "dstPixels:"+width+" x "+height);
        b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.setPixels(rgb, 0, width, 0, 0, width, height);
        return b;
    }

    public static Bitmap flex(Bitmap b, int newWidth, int newHeight) {
        float rateWidth = newWidth/(float)b.getWidth();
        float rateHeight = newHeight/(float)b.getHeight();

        return flex(b, rateWidth, rateHeight);
    }
}
