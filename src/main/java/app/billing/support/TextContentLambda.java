/*
 * Composable body that shows a ProductCategory's title as text, preceded by the composer's skip
 * check. The title is the only value it takes from the category.
 */
package app.billing.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.donation.ProductCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextViews;

public final class TextContentLambda extends Lambda implements Function2 {
    public final ProductCategory state;
    public final int index;
    public TextContentLambda(ProductCategory state, int index) {
        super(2);
        this.index = index;
        this.state = state;
    }

    // Both variants show the category title as plain text.
    public final void Content(Composer composer$Instance, int i) {
        ProductCategory p = state;
        if(index != 0){
            // For example, i = 0 gives 0 & 11 = 0, which is not 2, so the text is emitted even if
            // the composer is skipping.
            if((i & 11) == 2){
                ComposerImpl composerImpl = (ComposerImpl)composer$Instance;
                if(composerImpl.getSkipping()){
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // Every argument except the title and the composer is passed as null, zero or false,
            // apart from the trailing int values, which are passed as given.
            TextViews.text(p.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer$Instance, 0, 0, 131070);
        }else{
            if((i & 11) == 2){
                ComposerImpl composerImpl = (ComposerImpl)composer$Instance;
                if(composerImpl.getSkipping()){
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            TextViews.text(p.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer$Instance, 0, 0, 131070);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
