"""Stand-in for the Douban movie API (api.douban.com/v2/movie), which can't be reached here.

It answers in_theaters, coming_soon, top250 and search?q=WORD from the films of films.json, in the
API's JSON shape, and serves stubs/poster.png for every poster address it hands out.
Usage: python3 stubs/movie_api.py PORT
"""
import json
import os
import sys
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'films.json'), encoding='utf-8') as f:
    FILMS = json.load(f)
with open(os.path.join(HERE, 'poster.png'), 'rb') as f:
    POSTER = f.read()


def person(p, base):
    return {'id': p['id'], 'name': p['name'], 'alt': 'https://movie.douban.com/celebrity/%s/' % p['id'],
            'avatars': {size: '%s/avatar/%s.png' % (base, p['id']) for size in ('small', 'medium', 'large')}}


def subject(film, base):
    return {'id': film['id'], 'alt': 'https://movie.douban.com/subject/%s/' % film['id'], 'year': film['year'],
            'title': film['title'], 'original_title': film['original_title'], 'subtype': 'movie',
            'collect_count': film['collect_count'], 'rating': film['rating'], 'genres': film['genres'],
            'images': {size: '%s/poster/%s.png' % (base, film['id']) for size in ('small', 'medium', 'large')},
            'casts': [person(p, base) for p in film['casts']],
            'directors': [person(p, base) for p in film['directors']]}


def pick(path, query):
    if path == '/v2/movie/in_theaters':
        return [f for f in FILMS if f['list'] == 'in_theaters']
    if path == '/v2/movie/coming_soon':
        return [f for f in FILMS if f['list'] == 'coming_soon']
    if path == '/v2/movie/top250':
        return sorted(FILMS, key=lambda f: f['rating']['average'], reverse=True)
    if path == '/v2/movie/search':
        word = parse_qs(query).get('q', [''])[0]
        return [f for f in FILMS if word in f['title'] or word in f['original_title']]
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path.startswith(('/poster/', '/avatar/')):
            return self.answer(200, 'image/png', POSTER)
        films = pick(url.path, url.query)
        if films is None:
            return self.answer(404, 'application/json', b'{"msg": "not found"}')
        base = 'http://' + self.headers['Host']
        body = {'count': len(films), 'start': 0, 'total': len(films),
                'subjects': [subject(f, base) for f in films]}
        self.answer(200, 'application/json; charset=utf-8', json.dumps(body, ensure_ascii=False).encode('utf-8'))

    def answer(self, code, kind, body):
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
