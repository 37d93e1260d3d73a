/*
 * Calls A_2.k with 300L, then navigates the host to the CameraScreen route.
 */
package app.camera3

import androidx.navigation.NavHostController
import x9.A_2

class DelayedScreenLog(private val host: NavHostController) {
    suspend operator fun invoke() {
        A_2.k(300L)
        this.host.navigate("CameraScreen")
    }
}
