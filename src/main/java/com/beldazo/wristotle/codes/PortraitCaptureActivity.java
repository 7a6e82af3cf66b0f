package com.beldazo.wristotle.codes;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Capture activity for QR scanning.
 */
public final class PortraitCaptureActivity extends CaptureActivity {}
