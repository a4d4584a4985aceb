package app.home.viewmodel

// ── AdsViewModel ───────────────────────────────────────────────────────────
internal suspend fun AdsViewModel.CachedFetchCoroutine() =
    adsRepository.loadAds()
