package br.com.velrerix.presentation.news.detail

/**
 * @param title O title da noticia
 * @param image A imagem da noticia
 * @param contentUrl A url do conteudo da notícia
 */
data class NewsModel(val title: String, val image: String, val contentUrl: String)
