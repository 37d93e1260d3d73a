/*
 * Navigation callback that pushes the "ChatScreen" route each time it is invoked.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

public class NavigateToChat(

    private val navController: NavHostController,
) : Function0<Unit> {
    override public fun invoke() {
        navController.navigate("ChatScreen")
    }

}
