package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/**
 * Holds an optional TextClassifier for a TextView.
 * When no TextClassifier has been set, the system TextClassifier of the view's context is returned.
 */
public final class TextClassifierHelper {

    public TextView textView;

    public TextClassifier textClassifier;

    public TextClassifierHelper(TextView textView) {
        this.textView = (TextView) NullChecks.checkNotNull(textView);
    }

    /**
     * Returns the TextClassifier of the TextView.
     */
    public TextClassifier getTextClassifier() {
        // An unset classifier falls back to the system one, looked up again on every call rather
        // than cached.
        if (textClassifier == null) {
            return ClassifierResolver.resolve(textView);
        }
        return textClassifier;
    }

    /**
     * Set the textClassifier of the TextView.
     */
    public void setTextClassifier(TextClassifier textClassifier) {
        // Passing null brings back the system classifier fallback.
        this.textClassifier = textClassifier;
    }

    // Resolves the TextClassifier from the system TextClassificationManager.
    public abstract static class ClassifierResolver {
        public static TextClassifier resolve(TextView textView) {
            final TextClassificationManager tcm = textView.getContext()
                    .getSystemService(TextClassificationManager.class);
            // Without a TextClassificationManager service, TextClassifier.NO_OP is returned
            // instead of null.
            if (tcm != null) {
                return tcm.getTextClassifier();
            } else {
                return TextClassifier.NO_OP;
            }
        }
    }
}
