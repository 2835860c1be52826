package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Contains successful log in results.
 *
 * @property accessToken The new access token.
 * @property authenticationToken The authentication token, if any.
 * @property recentlyGrantedPermissions The permissions that the user granted
 * @property recentlyDeniedPermissions The permissions that the user denied.
 *
 */
data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
