package app.zalmero

import android.location.Location
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel

fun AddZalmeRoFragmentViewModel.requestLocation(): Flow<Location?> = callbackFlow {
    // A null location, and a failed request as null, is passed through to the collector.
    fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
        .addOnSuccessListener { loc: Location? -> trySend(loc) }
        .addOnFailureListener { trySend(null) }
    // Keeps the flow open until the collector stops.
    awaitClose { }
}
