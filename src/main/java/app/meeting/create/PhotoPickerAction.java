/*
 * Action for the create-meeting fragment chosen by actionId. A value of 0 opens the camera into a
 * new temp file in the cache; any other value opens the system picker limited to images. Before
 * the camera starts, the permissions in requiredPermissions are checked, and the first missing one
 * sends the fragment to checkPermissions instead. invoke runs the action and returns Unit, and
 * checked exceptions from file creation escape unchecked through sneakyThrow.
 */
package app.meeting.create;

import android.net.Uri;

import java.io.File;
import java.util.Collection;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import compat.PermissionChecks;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;

public final class PhotoPickerAction extends Lambda implements Function0 {
    /**
     * A value of 0 selects the camera path; every other value selects the image picker.
     */
    public final int actionId;
    public final CreateMeetingFragment fragment;

    public PhotoPickerAction(CreateMeetingFragment createMeetingFragment, int i9) {
        super(0);
        this.actionId = i9;
        this.fragment = createMeetingFragment;
    }

    public final void launchAction() {
        try {
            switch (this.actionId) {
                case 0: {
                    Iterable<String> values = (Iterable<String>) this.fragment.requiredPermissions.values();
                    // An empty collection skips the loop, so the camera opens with no checks; the
                    // instanceof test lets only a Collection skip iteration.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        for (String str : values) {
                            // A result of 0 is PERMISSION_GRANTED, so the loop moves on to the
                            // next permission.
                            if (PermissionChecks.checkPermission(this.fragment.requireContext(), str) == 0) {
                                continue;
                            }
                            // A permission is missing: ask for it instead of opening the camera.
                            this.fragment.checkPermissions();
                            return;
                        }
                    }
                    // FileProvider turns the file into a content URI under the authority made from
                    // the package name plus ".provider", which must match a provider declared for
                    // the app. The URI is stored on the fragment before the launcher receives it.
                    File createTempFile = File.createTempFile("tmp_image_file", ".png", this.fragment.requireActivity().getCacheDir());
                    createTempFile.createNewFile();
                    createTempFile.deleteOnExit();
                    this.fragment.setPhotoUri(androidx.core.content.FileProvider.getUriForFile(this.fragment.requireContext(), this.fragment.requireContext().getPackageName() + ".provider", createTempFile));
                    this.fragment.getTakePictureLauncher().launch(this.fragment.getPhotoUri());
                    return;
                }
                default:
                    this.fragment.getPickMediaLauncher().launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                launchAction();
                return unit;
            default:
                launchAction();
                return unit;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
