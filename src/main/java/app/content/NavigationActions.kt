package app.content

/**
 * A move on a context by kind: kind 16 (CallbackLambda kind 11) opens the corporate guest-invitation
 * link the server gave, in Custom Tabs or the in-app WebViewActivity, as UrlResultHandler opens links.
 */
typealias NavigationActions = app.center.tabs.UrlResultHandler
