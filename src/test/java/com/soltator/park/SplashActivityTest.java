/*
 * Robolectric tests of where SplashActivity sends the user. Without the launcher action, or after
 * a restart, it opens HealthActivity. From the launcher it opens ProtocolActivity until the
 * protocol is agreed and the permission granted. The stub SplashView fails every ad load, so these
 * tests always run the failed-ad path.
 */
package com.soltator.park;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.soltator.park.protocol.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Creates and fully sets up a SplashActivity with the given action, and requires it to be
     * finishing afterwards.
     */
    private void launch(String action) {
        assertTrue(Robolectric.buildActivity(SplashActivity.class, new Intent(action)).setup().get().isFinishing());
    }

    /**
     * Takes the next started intent off the application's queue, so two calls check two separate
     * starts.
     */
    private void assertStarted(Class<?> activity) {
        assertEquals(activity.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedAdOpensHomeOnce() {
        launch(null);
        assertStarted(HealthActivity.class);
        // Running the delayed tasks checks that nothing opens home a second time after the failed
        // load already did.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void comingBackOpensHomeAgain() {
        // One HealthActivity start is expected from the first launch and another after the
        // restart.
        Robolectric.buildActivity(SplashActivity.class).create().stop().restart();
        assertStarted(HealthActivity.class);
        assertStarted(HealthActivity.class);
    }

    @Test
    public void launcherStartWithoutAgreementOrPermissionOpensProtocol() {
        // First case: the permission is held, but no agreement is stored.
        shadowOf(application).grantPermissions(PermissionUtil.PERMISSIONS);
        launch(Intent.ACTION_MAIN);
        assertStarted(ProtocolActivity.class);
        // Second case: the agreement is stored, but the permission is denied. Either missing
        // condition still leads to the protocol.
        shadowOf(application).denyPermissions(PermissionUtil.PERMISSIONS);
        SharedInfoService.getInstance(application).setIsAgreeProtocol(true);
        launch(Intent.ACTION_MAIN);
        assertStarted(ProtocolActivity.class);
    }

    @Test
    public void agreeingAndGrantingLeadsHome() {
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(PermissionUtil.PERMISSIONS, shadowOf(protocol).getLastRequestedPermission().requestedPermissions);
        shadowOf(application).grantPermissions(PermissionUtil.PERMISSIONS);
        // The new array holds 0, which is PERMISSION_GRANTED, though ProtocolActivity ignores the
        // results anyway.
        protocol.onRequestPermissionsResult(0, PermissionUtil.PERMISSIONS, new int[1]);
        assertStarted(SplashActivity.class);
        // With agreement and permission both in place, a launcher start now goes straight home.
        launch(Intent.ACTION_MAIN);
        assertStarted(HealthActivity.class);
    }
}
