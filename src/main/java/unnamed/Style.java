package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** A style that can be attached to a range of an annotated text. */
public interface Style extends AnnotatedString.Annotation {
}
