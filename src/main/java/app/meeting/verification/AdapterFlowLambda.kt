/*
 * Hands a page of meetings to the list adapter, cast to the adapter's untyped paging data.
 */
package app.meeting.verification

import androidx.paging.PagingData
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel

internal suspend fun VerificationListFragment.onAdapterData(pagingData: PagingData<MeetingModel>) =
    meetingListAdapter.submitData(pagingData as PagingData<Any>)
