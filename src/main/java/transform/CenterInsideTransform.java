package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.g_2;

import java.security.MessageDigest;

import m2.v_2;
import options.Transformation;

/** Centre inside: shrinks the bitmap to fit in the requested size, never enlarging it. */
public final class CenterInsideTransform implements Transformation {
    private static final byte[] ID = CenterInsideTransform.class.getName().getBytes(a_5);

    @Override
    public v_2 transform(g_2 glide, v_2 resource, int outWidth, int outHeight) {
        return new v_2(ScaleStrategy.centerInside.resize((Bitmap) resource.get(), outWidth, outHeight));
    }

    @Override
    public void b(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
