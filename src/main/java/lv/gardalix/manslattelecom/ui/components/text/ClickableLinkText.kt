/*
 * Draws text in contentColor and recolors the first occurrence of label in linkColor, so that only
 * that part responds to taps. A tap on it passes url to onClick.
 */
package lv.gardalix.manslattelecom.ui.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun ClickableLinkText(
  text: String,
  modifier: Modifier = Modifier,
  label: String,
  url: String,
  contentColor: Color = TetTheme.colors.text.tertiary,
  linkColor: Color = TetTheme.colors.text.accent,
  style: TextStyle = TetTheme.typography.note.normal,
  onClick: (String) -> Unit,
) {
  // Only the first match of label is marked. For text "Read our terms" and label "terms", the
  // start is 9 and the exclusive end is 14.
  val labelStartIndex = text.indexOf(label)
  val labelEndIndex = labelStartIndex + label.length

  val annotatedString =
    androidx.compose.ui.text.buildAnnotatedString {
      withStyle(style = SpanStyle(color = contentColor)) {
        append(text)
      }
      // The annotation is tagged with label and holds url, which the tap handler reads back as its
      // item.
      addStringAnnotation(label, url, labelStartIndex, labelEndIndex)
      addStyle(SpanStyle(color = linkColor), labelStartIndex, labelEndIndex)
    }

  // The handler is kept across recompositions until annotatedString or onClick changes.
  val onClickLambda: (Int) -> Unit =
    remember(annotatedString, onClick) {
      { offset: Int ->
        annotatedString
          .getStringAnnotations(offset, offset)
          .firstOrNull()
          ?.let {
            onClick(it.item)
          }
      }
    }

  ClickableText(
    text = annotatedString,
    modifier = modifier,
    style = style,
    onClick = onClickLambda,
  )
}
