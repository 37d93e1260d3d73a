/*
 * Renders a language picker as an exposed dropdown whose anchor shows the title and a tinted
 * arrow, and whose menu lists preferred languages under one heading, then every language under
 * another. One remembered flag drives expansion: the clickable modifier opens the menu, and only a
 * dismiss request or a checked language closes it. The chosen language reaches the caller only
 * through onLanguageSelected, which is called from each row's onCheckedLanguage callback.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.LanguageListItem
import com.zoho.translate.ui.elements.LanguageTextView
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.instructionTextColor

@Composable
fun LanguageDropDown2(
    title : String,
    listOfLanguages : List<Language> = emptyList(),
    preferenceLanguages : List<Language> = emptyList(),
    modifier : Modifier = Modifier,
    exposedMenuModifier : Modifier=Modifier,
    isEnabled : Boolean = true,
    isSource : Boolean = true,
    textColor: Color = Color.Black,
    onLanguageSelected : (Language) -> Unit,
    content : @Composable () -> Unit
){

    // Held with remember, so the flag survives recomposition but starts closed again if the
    // composable leaves and re-enters composition.
    var expand by remember { mutableStateOf(false) }

    // The clickable modifier only ever sets expand to true, and onExpandedChange is empty, so the
    // box's own toggle never changes state. Tapping the anchor while the menu is open keeps it
    // open instead of closing it.
    ExposedDropdownMenuBox(
        modifier = modifier.clickable { expand = true },
        expanded = expand,
        onExpandedChange = {}
    ) {

        // menuAnchor lets ExposedDropdownMenu place itself relative to this row.
        Box(modifier = Modifier
            .fillMaxWidth()
            .menuAnchor()) {


            // Title text
            LanguageTextView(title,
                modifier = Modifier
                    .align(Alignment.CenterStart),
                textColor = textColor,
                maxLines = 1)

            // Dropdown arrow icon
            Icon(painter = painterResource(R.drawable.expand_more_24px), contentDescription = "DropDown Arrow",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = MaterialTheme.getDimens().commonDimensions.dp10),
                tint = textColor
            )
        }

        // The caller's exposedMenuModifier comes first, then the menu is limited to three quarters
        // of the available width. A tap outside or a back press reaches onDismissRequest and
        // closes it.
        ExposedDropdownMenu(
            modifier = exposedMenuModifier
                .fillMaxWidth(0.75f)
                .background(color = Color.White
            ),
            expanded = expand, // Control expanded state
            onDismissRequest = {
                expand = false
            }
        ) {

            // The preferred heading appears only when there is at least one preferred language,
            // while the all-languages heading further down is always shown, even for an empty
            // listOfLanguages.
            if (preferenceLanguages.isNotEmpty()){
                Text(
                    text = stringResource(R.string.preferred_language),
                    modifier = Modifier.padding(horizontal = 22.dp, vertical = MaterialTheme.getDimens().commonDimensions.dp10),
                    color = instructionTextColor,
                    fontSize = Typography().bodyMedium.fontSize
                )
            }


            // The item's onClick and onSelectedLanguage do nothing, so a row acts only through
            // LanguageListItem's onCheckedLanguage, which reports the language and then closes the
            // menu.
            preferenceLanguages.forEach { language ->
                DropdownMenuItem(
                    text = {
                        LanguageListItem(
                            language = language,
                            isSource = isSource,
                            onCheckedLanguage = { lang ->
                                onLanguageSelected(lang)
                                expand = false
                            },
                            onSelectedLanguage = {

                            }
                        )

                    },
                    onClick = {},
                )
                // A divider follows every preferred row, including the last. For example, two
                // preferred languages give heading, row, divider, row, divider, and then the
                // all-languages heading.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.getDimens().commonDimensions.dp10),
                    color = getAppBackground(MaterialTheme.colorScheme)
                )
            }

            Text(
                text = stringResource(R.string.all_languages),
                modifier = Modifier.padding(horizontal = 22.dp, vertical = MaterialTheme.getDimens().commonDimensions.dp10),
                color = instructionTextColor,
                fontSize = Typography().bodyMedium.fontSize
            )

            // These rows are wired the same way as the preferred ones. A language that is in both
            // lists shows up twice, and either entry selects it.
            listOfLanguages.forEach { language ->

                DropdownMenuItem(
                    text = {
                        LanguageListItem(
                            language = language,
                            isSource = isSource,
                            onCheckedLanguage = { lang ->
                                onLanguageSelected(lang)
                                expand = false
                            },
                            onSelectedLanguage = {

                            }
                        )

                    },
                    onClick = {},
                )
                // Like the preferred list, a divider also follows the last row, so the menu ends
                // with a divider.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.getDimens().commonDimensions.dp10),
                    color = getAppBackground(MaterialTheme.colorScheme)
                )


            }


        }
    }

}
