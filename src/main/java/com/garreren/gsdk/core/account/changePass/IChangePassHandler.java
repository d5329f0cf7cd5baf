package com.garreren.gsdk.core.account.changePass;

/**
 * Handed to StartChangePassWithGUI; the account provider offers no change-password screen, so
 * nothing calls back through it.
 */
public interface IChangePassHandler
{
}
