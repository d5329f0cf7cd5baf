/*
 * Connects the account screens to the platform's account-provider interface. Each Start...WithGUI
 * call opens a screen through GarrerenGameSDKGui on the platform's main activity. When that screen
 * reports an int status through IListener, the callback reads the session from AccountManager's
 * static getters and wraps it into the result type the handler expects. Login and bind share one
 * status convention and both copy the credentials into the inherited AccountInfo. Initialize hands
 * the main activity to AccountManager, whose getters these callbacks read.
 */
package com.telnorel.account;

import com.garreren.gsdk.core.IPlatform;
import com.garreren.gsdk.core.PlatformBase;
import com.garreren.gsdk.core.account.AccountProviderBase;
import com.garreren.gsdk.core.account.IAccountProvider;
import com.garreren.gsdk.core.account.bind.BindResultInfo;
import com.garreren.gsdk.core.account.bind.EAccountBindMode;
import com.garreren.gsdk.core.account.bind.EBindResultStatus;
import com.garreren.gsdk.core.account.bind.IBindHandler;
import com.garreren.gsdk.core.account.changePass.IChangePassHandler;
import com.garreren.gsdk.core.account.login.ELoginResultStatus;
import com.garreren.gsdk.core.account.login.ILoginHandler;
import com.garreren.gsdk.core.account.login.LoginResultInfo;
import com.garreren.gsdk.core.account.regist.IRegistHandler;
import com.garreren.gsdk.core.account.regist.RegistResultInfo;
import com.garreren.gsdk.core.account.restorePass.IRestorePassHandler;
import com.garreren.gsdk.core.account.restorePass.RestorePassResultInfo;
import com.telnorel.account.core.IListener;

import org.json.JSONException;

public class TelnorelAccountProvider extends AccountProviderBase implements IAccountProvider {
    public PlatformBase PlatformImpl;

    public TelnorelAccountProvider(IPlatform platform) {
        super(platform);
        // The platform must really be a PlatformBase or this cast throws; every flow later takes
        // MainActivity from it.
        this.PlatformImpl = (PlatformBase) platform;
    }

    @Override
    public void Initialize() {
        AccountManager.Initialize(this.PlatformImpl.MainActivity);
    }

    @Override
    public void StartLoginWithGUI(final ILoginHandler handler) {
        GarrerenGameSDKGui.TryLogin(this.PlatformImpl.MainActivity, new IListener() {
            @Override
            public void Callback(int loginStatus) {
                // 0 = logged in, 1 = cancelled, anything else = failed
                if (loginStatus == 0) {
                    // Only the success branch fills AccountInfo; the UID is turned into a String
                    // here, whereas the regist and restore results take it as returned.
                    AccountInfo.Username = AccountManager.GetUsername();
                    AccountInfo.Password = AccountManager.GetPassword();
                    AccountInfo.UID = String.valueOf(AccountManager.GetUID());
                    try {
                        // A JSONException is printed and swallowed, so the handler is still
                        // called, possibly with only some of the extras set.
                        AccountInfo.ExtraJson.put("Token", AccountManager.GetToken());
                        AccountInfo.ExtraJson.put("ServerTime", AccountManager.GetServerTime());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LoginResultInfo info = new LoginResultInfo();
                    info.AccountInfo = AccountInfo;
                    info.Status = ELoginResultStatus.Succeed;
                    handler.Callback(info);
                } else if (loginStatus == 1) {
                    // Cancelled and failed results are sent without AccountInfo, so the handler
                    // must not expect account data for them.
                    LoginResultInfo info = new LoginResultInfo();
                    info.Status = ELoginResultStatus.Cancelled;
                    handler.Callback(info);
                } else {
                    LoginResultInfo info = new LoginResultInfo();
                    info.Status = ELoginResultStatus.Failed;
                    handler.Callback(info);
                }
            }
        });
    }

    @Override
    public void StartBindWithGUI(final IBindHandler handler) {
        GarrerenGameSDKGui.TryLogin(this.PlatformImpl.MainActivity, new IListener() {
            @Override
            public void Callback(int bindStatus) {
                // 0 = logged in, 1 = cancelled, anything else = failed; only a login binds
                if (bindStatus != 0) {
                    BindResultInfo info = new BindResultInfo();
                    info.Status = bindStatus == 1 ? EBindResultStatus.Cancelled : EBindResultStatus.Failed;
                    handler.Callback(info);
                    return;
                }
                AccountInfo.Username = AccountManager.GetUsername();
                AccountInfo.Password = AccountManager.GetPassword();
                AccountInfo.UID = String.valueOf(AccountManager.GetUID());
                try {
                    AccountInfo.ExtraJson.put("Token", AccountManager.GetToken());
                    AccountInfo.ExtraJson.put("ServerTime", AccountManager.GetServerTime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unlike the login path, a successful bind also marks the shared AccountInfo as
                // logged in.
                AccountInfo.LoggedIn = true;
                BindResultInfo info = new BindResultInfo();
                info.AccountInfo = AccountInfo;
                // Binded is only read here, never set, so the outcome depends on state left by
                // earlier code: true reports AlreadyBinded, otherwise Succeed.
                if (AccountInfo.Binded) {
                    info.Status = EBindResultStatus.AlreadyBinded;
                } else {
                    info.Status = EBindResultStatus.Succeed;
                }
                handler.Callback(info);
            }
        });
    }

    @Override
    public void StartRegistWithGUI(final IRegistHandler handler) {
        GarrerenGameSDKGui.TryRegist(this.PlatformImpl.MainActivity, new IListener() {
            @Override
            public void Callback(int registStatus) {
                // The status code is ignored; the result always mirrors whatever AccountManager
                // holds at that moment, and LoggedIn tells the handler whether a session exists.
                RegistResultInfo info = new RegistResultInfo();
                info.Username = AccountManager.GetUsername();
                info.Password = AccountManager.GetPassword();
                info.UID = AccountManager.GetUID();
                info.LoggedIn = AccountManager.IsLogin();
                handler.Callback(info);
            }
        });
    }

    @Override
    public void StartRestorePassWithGUI(final IRestorePassHandler handler) {
        GarrerenGameSDKGui.TryRestorePass(this.PlatformImpl.MainActivity, new IListener() {
            @Override
            public void Callback(int status) {
                // As with regist, the status is ignored and the result is built from
                // AccountManager's current credentials and login state.
                RestorePassResultInfo info = new RestorePassResultInfo();
                info.Username = AccountManager.GetUsername();
                info.Password = AccountManager.GetPassword();
                info.UID = AccountManager.GetUID();
                info.LoggedIn = AccountManager.IsLogin();
                handler.Callback(info);
            }
        });
    }

    /**
     * The body is empty, so the handler is never called back; GuiAvailableChangePass reports false
     * for this flow.
     */
    @Override
    public void StartChangePassWithGUI(IChangePassHandler handler) {
    }

    @Override
    public EAccountBindMode GetAccountBindMode() {
        // Login mode agrees with StartBindWithGUI, which binds by reusing the login screen.
        return EAccountBindMode.Login;
    }

    @Override
    public boolean GuiAvailableLogin() {
        return true;
    }

    @Override
    public boolean GuiAvailableBind() {
        return true;
    }

    /**
     * Across these flags, login, bind and restore-password are reported available, while regist
     * and change-password are not.
     */
    @Override
    public boolean GuiAvailableRegist() {
        return false;
    }

    @Override
    public boolean GuiAvailableChangePass() {
        return false;
    }

    @Override
    public boolean GuiAvailableRestorePass() {
        return true;
    }
}
