/*
 * Click handler that opens ImagePreviewActivity for a captured image URL. invoke calls
 * openImagePreview and returns Unit. In both methods every mode value takes the same path: build
 * an intent for the activity, put the URL under the "imageUrl" extra and start it from the
 * captured Context.
 */
package app.billing2;

import android.content.Context;
import android.content.Intent;

import app.ijp.billing_library_appbundle.ui.ImagePreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePreviewClickAction extends Lambda implements Function0 {
    public final int mode;
    public final Context context;
    public final String imageUrl;

    public ImagePreviewClickAction(Context context, String imageUrl, int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (mode) {
            case 0 -> {
                openImagePreview();
                result = Unit.INSTANCE;
            }
            default -> {
                openImagePreview();
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    public final void openImagePreview() {
        Intent intent;
        switch (mode) {
            case 0 -> {
                intent = new Intent(context, ImagePreviewActivity.class);
                // ImagePreviewActivity must read the URL under this same "imageUrl" key; a null
                // imageUrl is stored as given.
                intent.putExtra("imageUrl", imageUrl);
                // The activity is started on the calling thread, and any exception from
                // startActivity propagates to the caller of invoke.
                context.startActivity(intent);
            }
            default -> {
                intent = new Intent(context, ImagePreviewActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                context.startActivity(intent);
            }
        }
    }
}
