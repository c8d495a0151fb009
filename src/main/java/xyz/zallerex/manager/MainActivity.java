package xyz.zallerex.manager;

import com.getcapacitor.BridgeActivity;

/**
 * 主 Activity — 继承 Capacitor 的 BridgeActivity
 */
public class MainActivity extends BridgeActivity {
}
