/*
 * Runs the app solely on behavior inherited from Capacitor's BridgeActivity, adding nothing.
 */
package com.kevin.pokefitness;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
