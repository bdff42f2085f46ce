// Stand-in for the phone's camera. A camera is a device and is not rebuilt here: this plain
// stand-in opens at once and delivers a picture, so that the app's own capture, crop, save and
// result code runs.
package stubdevice;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

/**
 * One opened camera. What it sees is the picture file named by {@link #scene} (set by a test, or
 * with -Dcamera.scene=FILE), scaled to the picture asked for; with none it sees a plain scene: a
 * dark figure (head and shoulders) before a light wall.
 */
public final class DeviceCamera {

    /** A picture file that the camera sees instead of its plain scene; null for the plain scene. */
    public static volatile String scene = System.getProperty("camera.scene");

    private static final int WALL = Color.rgb(221, 230, 240);
    private static final int FIGURE = Color.rgb(40, 60, 110);

    private DeviceCamera() {
    }

    /**
     * Puts the device's display in place for camera previews: once a resumed screen is laid out,
     * each of its texture views gets its surface and its listener hears of it, as a device's
     * display would give them. Robolectric draws no surfaces itself; a test (or RunApp) installs
     * this once for the app.
     */
    public static void install(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                View root = activity.getWindow().getDecorView();
                root.post(() -> giveSurfaces(root));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void giveSurfaces(View view) {
        if (view instanceof TextureView) {
            TextureView texture = (TextureView) view;
            if (!texture.isAvailable() && texture.getWidth() > 0 && texture.getHeight() > 0) {
                SurfaceTexture surface = new SurfaceTexture(false);
                texture.setSurfaceTexture(surface);
                if (texture.getSurfaceTextureListener() != null) {
                    texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Opens the front or the back camera; both see the same scene. */
    public static DeviceCamera open(boolean front) {
        return new DeviceCamera();
    }

    /**
     * Nothing is held open, so close releases nothing and open can be called again at once; a real
     * Android camera stays unavailable to other apps until it is closed or released.
     */
    public void close() {
    }

    /** Takes one picture of width by height pixels, as JPEG bytes. */
    public byte[] takePicture(int width, int height) {
        Bitmap picture = null;
        if (scene != null) {
            Bitmap seen = BitmapFactory.decodeFile(scene);
            picture = seen == null ? null : Bitmap.createScaledBitmap(seen, width, height, true);
        }
        if (picture == null) {
            picture = plainScene(width, height);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    private static Bitmap plainScene(int width, int height) {
        int[] pixels = new int[width * height];
        float headX = width / 2f, headY = height * 0.35f, headR = width * 0.15f;
        float bodyY = height * 0.8f, bodyRx = width * 0.32f, bodyRy = height * 0.25f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float hx = x - headX, hy = y - headY, bx = (x - headX) / bodyRx, by = (y - bodyY) / bodyRy;
                boolean figure = hx * hx + hy * hy <= headR * headR || bx * bx + by * by <= 1f;
                pixels[y * width + x] = figure ? FIGURE : WALL;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
