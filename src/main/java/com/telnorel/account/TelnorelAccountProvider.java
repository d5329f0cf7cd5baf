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
                    TelnorelAccountProvider.this.AccountInfo.Username = AccountManager.GetUsername();
                    TelnorelAccountProvider.this.AccountInfo.Password = AccountManager.GetPassword();
                    TelnorelAccountProvider.this.AccountInfo.UID = String.valueOf(AccountManager.GetUID());
                    try {
                        TelnorelAccountProvider.this.AccountInfo.ExtraJson.put("Token", AccountManager.GetToken());
                        TelnorelAccountProvider.this.AccountInfo.ExtraJson.put("ServerTime", AccountManager.GetServerTime());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LoginResultInfo info = new LoginResultInfo();
                    info.AccountInfo = TelnorelAccountProvider.this.AccountInfo;
                    info.Status = ELoginResultStatus.Succeed;
                    handler.Callback(info);
                } else if (loginStatus == 1) {
                    LoginResultInfo info2 = new LoginResultInfo();
                    info2.Status = ELoginResultStatus.Cancelled;
                    handler.Callback(info2);
                } else {
                    LoginResultInfo info3 = new LoginResultInfo();
                    info3.Status = ELoginResultStatus.Failed;
                    handler.Callback(info3);
                }
            }
        });
    }

    @Override
    public void StartBindWithGUI(final IBindHandler handler) {
        GarrerenGameSDKGui.TryLogin(this.PlatformImpl.MainActivity, new IListener() {
            @Override
            public void Callback(int BindState) {
                // 0 = logged in, 1 = cancelled, anything else = failed; only a login binds
                if (BindState != 0) {
                    BindResultInfo info = new BindResultInfo();
                    info.Status = BindState == 1 ? EBindResultStatus.Cancelled : EBindResultStatus.Failed;
                    handler.Callback(info);
                    return;
                }
                TelnorelAccountProvider.this.AccountInfo.Username = AccountManager.GetUsername();
                TelnorelAccountProvider.this.AccountInfo.Password = AccountManager.GetPassword();
                TelnorelAccountProvider.this.AccountInfo.UID = String.valueOf(AccountManager.GetUID());
                try {
                    TelnorelAccountProvider.this.AccountInfo.ExtraJson.put("Token", AccountManager.GetToken());
                    TelnorelAccountProvider.this.AccountInfo.ExtraJson.put("ServerTime", AccountManager.GetServerTime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TelnorelAccountProvider.this.AccountInfo.LoggedIn = true;
                BindResultInfo info = new BindResultInfo();
                info.AccountInfo = TelnorelAccountProvider.this.AccountInfo;
                if (TelnorelAccountProvider.this.AccountInfo.Binded) {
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
            public void Callback(int registStuate) {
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
            public void Callback(int stuate) {
                RestorePassResultInfo info = new RestorePassResultInfo();
                info.Username = AccountManager.GetUsername();
                info.Password = AccountManager.GetPassword();
                info.UID = AccountManager.GetUID();
                info.LoggedIn = AccountManager.IsLogin();
                handler.Callback(info);
            }
        });
    }

    @Override
    public void StartChangePassWithGUI(IChangePassHandler handler) {
    }

    @Override
    public EAccountBindMode GetAccountBindMode() {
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
